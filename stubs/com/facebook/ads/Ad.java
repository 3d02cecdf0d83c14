package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK: what every Facebook ad is. */
public interface Ad {
}
