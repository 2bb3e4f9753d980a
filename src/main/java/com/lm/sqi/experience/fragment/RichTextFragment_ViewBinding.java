/*
 * Connects RichTextFragment's mTextView field to the TextView with id textView and clears it on
 * unbind. The constructor throws if that id is missing or has another view type.
 */
package com.lm.sqi.experience.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;

public class RichTextFragment_ViewBinding implements Unbinder {
    private RichTextFragment target;

    @UiThread
    public RichTextFragment_ViewBinding(RichTextFragment target, View source) {
        this.target = target;

        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RichTextFragment target = this.target;
        // Unbind works only once; once target is null, a further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView = null;
    }
}
