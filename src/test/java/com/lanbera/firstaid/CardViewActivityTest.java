/*
 * Starts CardViewActivity without extras and checks that it shows the Bleeding name and a picture
 * built from the ic_action_map drawable.
 */
package com.lanbera.firstaid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardViewActivityTest {

    @Test
    public void showsTheBleedingCardWithTheMapIcon() {
        CardViewActivity activity = Robolectric.setupActivity(CardViewActivity.class);
        assertEquals("Bleeding", ((TextView) activity.findViewById(R.id.tips_name)).getText().toString());
        ImageView photo = (ImageView) activity.findViewById(R.id.tips_photo);
        // Robolectric's shadow records which resource a drawable was created from, so pictures are
        // compared by resource id.
        assertEquals(R.drawable.ic_action_map, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }
}
