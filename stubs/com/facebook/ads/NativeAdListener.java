package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK: a native ad's answers. */
public interface NativeAdListener extends AdListener {
}
