/*
 * Points the info screen's title bar and WebView fields at the views with matching ids in a layout
 * tree, and clears them on unbind. The one-argument constructor searches the window's decor view.
 * A second unbind finds the target already cleared and throws.
 */
package com.lm.sqi.thinktank.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class InfoWebviewActivity_ViewBinding implements Unbinder {
    private InfoWebviewActivity target;

    @UiThread
    public InfoWebviewActivity_ViewBinding(InfoWebviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoWebviewActivity_ViewBinding(InfoWebviewActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class throws at once, with the field named in the
        // message.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.wvinfo = Utils.findRequiredViewAsType(source, R.id.wv_info, "field 'wvinfo'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoWebviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.wvinfo = null;
    }
}
