/*
 * Butter Knife binder for ExStoreSearchActivity that finds its back button, search field, list and
 * refresh layout and stores them in the activity. It also attaches a TextWatcher to the search
 * field that forwards each finished edit to the activity's afterTextChanged. unbind() nulls the
 * fields and removes that same watcher, which is why the view and the watcher are kept in fields.
 */
package com.lm.sqi.experience.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExStoreSearchActivity_ViewBinding implements Unbinder {
  private ExStoreSearchActivity target;

  /**
   * Kept so unbind() can remove the exact watcher instance that was added.
   */
  private View etSearchView;
  private TextWatcher etSearchTextWatcher;

  public ExStoreSearchActivity_ViewBinding(ExStoreSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExStoreSearchActivity_ViewBinding(final ExStoreSearchActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    View view;
    // Found as a plain View first, because the same reference is needed both for the cast into the
    // field and for attaching the watcher.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'afterTextChanged'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    etSearchView = view;
    // Only the after-change callback is forwarded; the other two are empty.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // TextWatcher fires for programmatic setText as well as typing, so both reach the activity
        // and can start a search.
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSrlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExStoreSearchActivity target = this.target;
    // Calling unbind() twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEtSearch = null;
    target.mRvList = null;
    target.mSrlLayout = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    // Dropping the references after removal lets the field and the watcher be released with the
    // binder.
    etSearchTextWatcher = null;
    etSearchView = null;
  }
}
