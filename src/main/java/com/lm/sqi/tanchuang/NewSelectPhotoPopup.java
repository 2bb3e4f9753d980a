package com.lm.sqi.tanchuang;

import android.app.Activity;
import android.content.Context;

/**
 * SelectPhotoPopup for a side of an ID card: the crop frame has the card's shape.
 */
public class NewSelectPhotoPopup extends SelectPhotoPopup {

    public NewSelectPhotoPopup(Context context, Activity activity) {
        super(context, activity);
    }

    @Override
    protected int[] aspectRatio() {
        return new int[]{16, 10};
    }
}
