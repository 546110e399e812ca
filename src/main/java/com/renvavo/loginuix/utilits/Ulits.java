package com.renvavo.loginuix.utilits;

import android.content.Context;
import android.content.Intent;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.renvavo.loginuix.task.ItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Ulits {
    // The servers to log in with; index 0 is the admin URL, the others come from dns.php.
    public static List<ItemModel> itemList = new ArrayList<>();

    public static void openActivity(Context context, String className) {
        // The class is looked up in the context's own package. A name that does not resolve throws
        // ActivityNotFoundException.
        context.startActivity(new Intent().setClassName(context, className));
    }

    public static String first12(String text) {
        // For example "abcdefghijklmnop" gives "abcdefghijkl". A null text throws.
        return text.length() <= 12 ? text : text.substring(0, 12);
    }

    public static String last3(String text) {
        return text.length() <= 3 ? text : text.substring(text.length() - 3);
    }

    /**
     * Shows two different random images of the array, the second faded in over the first.
     */
    public static void RandomImage(ImageView first, ImageView second, Context context, int[] images) {
        Random random = new Random();
        int one = random.nextInt(images.length);
        // Adding an offset of 1 to length-1 before the modulo never lands back on one. With 4
        // images and one=3, the offsets 1..3 give 0, 1, 2. The array needs at least two images:
        // one image makes nextInt(0) throw, and so does an empty array at the line above.
        int two = (one + 1 + random.nextInt(images.length - 1)) % images.length;
        first.setImageResource(images[one]);
        second.setImageResource(images[two]);
        second.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
    }
}
