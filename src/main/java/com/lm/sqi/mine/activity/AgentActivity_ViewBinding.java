/*
 * Looks up AgentActivity's title bar, list and submit view by id, checks their types and stores
 * them in its fields. unbind nulls the same three fields. The one-argument constructor searches
 * the window's decor view. A second unbind throws, because target is cleared first.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class AgentActivity_ViewBinding implements Unbinder {
  private AgentActivity target;

  public AgentActivity_ViewBinding(AgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentActivity_ViewBinding(AgentActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, and the error names the field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvAgentList = Utils.findRequiredViewAsType(source, R.id.rlv_agent_list, "field 'rlvAgentList'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvAgentList = null;
    target.tvSubmit = null;
  }
}
