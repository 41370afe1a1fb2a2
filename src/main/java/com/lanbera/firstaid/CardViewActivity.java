/*
 * Shows one fixed card screen: it inflates the card_view layout, then sets the name text to
 * "Bleeding" and the image to one drawable, with nothing read from the launching intent.
 */
package com.lanbera.firstaid;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class CardViewActivity extends Activity {
    TextView tipsName;
    ImageView tipsPhoto;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.card_view);
        tipsName = (TextView) findViewById(R.id.tips_name);
        tipsPhoto = (ImageView) findViewById(R.id.tips_photo);
        tipsName.setText("Bleeding");
        tipsPhoto.setImageResource(R.drawable.ic_action_map);
    }
}
