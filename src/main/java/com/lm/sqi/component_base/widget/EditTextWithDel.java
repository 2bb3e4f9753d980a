/*
 * Adds a clear icon in the right compound-drawable slot of an edit text and empties the text when
 * that area is tapped. Each constructor runs init, which sizes the icon and hooks a text watcher.
 * updateDelDrawable runs after every text change and every focus change, so the icon shows only
 * while the field is focused and not empty.
 */
package com.lm.sqi.component_base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at its end. The button shows while the field has focus and text;
 * tapping it empties the field.
 */
public class EditTextWithDel extends AppCompatEditText {

    private Drawable delDrawable;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        delDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        // 20dp in pixels, e.g. 60 at density 3; setCompoundDrawables draws with the bounds set
        // here, so they must be set first.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        delDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDelDrawable();
            }
        });
        updateDelDrawable();
    }

    private void updateDelDrawable() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && length() > 0;
        // Slots 0, 1 and 3 are passed back unchanged, so drawables on the other sides stay in
        // place.
        setCompoundDrawables(drawables[0], drawables[1], show ? delDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDelDrawable();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The total right padding includes the icon's width, so the tap zone runs from the
            // icon's left edge to the view's right edge; e.g. width 600 with total right padding
            // 90 gives x from 510 to 600.
            int start = getWidth() - getTotalPaddingRight();
            if (event.getX() >= start && event.getX() <= getWidth()) {
                // Emptying the text fires the watcher, which hides the icon; returning true keeps
                // the tap from reaching the normal edit text handling.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
