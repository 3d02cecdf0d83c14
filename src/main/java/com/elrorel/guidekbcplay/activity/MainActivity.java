/*
 * Shows a fixed list of topic labels. On a tap it stores the chosen label in a static field, then
 * passes navigation to InterstitialAds, which is asked to open WebViewActivity. The label reaches
 * the next screen through that static field, so it must be set before AdShowQue is called.
 */
package com.elrorel.guidekbcplay.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elrorel.guidekbcplay.R;
import com.elrorel.guidekbcplay.advt.InterstitialAds;

/**
 * Lists the topics. A tap keeps the topic's label in name, which WebViewActivity compares with
 * the same literals, and opens WebViewActivity, finishing this screen.
 */
public class MainActivity extends AppCompatActivity {

    public static String name;

    static final String[] NAMES = {
            "Ghar Baitho",
            "Eligibility Check",
            "Jackpot Poll",
            "Jackpot at yout Home",
            "Download KBC",
            "To Know",
            "Play with KBC",
            "download Jio Chat app",
            "Play Jio KBC",
            "play KBC Game",
            "Play KBC on Jio",
            "Jackpot Question",
            "What is Jio KBC",
            "Win Highest",
            "Redeem KBC Play",
            "Game PRIZES",
            "Winner and Prizes",
            "Step By Step Guide",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, NAMES));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes NAMES directly because the adapter was built from this same
                // array, so position 2 gives "Jackpot Poll".
                name = NAMES[position];
                InterstitialAds.AdShowQue(MainActivity.this, MainActivity.this, WebViewActivity.class, "FAIL");
            }
        });
    }
}
