/*
 * Binds the team fragment's two text views and two lists by id onto its fields, failing if a view
 * is missing or of another type, and nulls them on unbind.
 */
package com.lm.sqi.mine.frament;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;

public class TeamItemFragment_ViewBinding implements Unbinder {
  private TeamItemFragment target;

  /**
   * source is the view searched for all four ids; the quoted field names only label the error.
   */
  public TeamItemFragment_ViewBinding(TeamItemFragment target, View source) {
    this.target = target;

    target.tvTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_team_count, "field 'tvTeamCount'", TextView.class);
    target.tvTeamCountRatio = Utils.findRequiredViewAsType(source, R.id.tv_team_count_ratio, "field 'tvTeamCountRatio'", TextView.class);
    target.rlvTeamCategary = Utils.findRequiredViewAsType(source, R.id.rlv_team_categary, "field 'rlvTeamCategary'", RecyclerView.class);
    target.rlvTeamPart = Utils.findRequiredViewAsType(source, R.id.rlv_team_part, "field 'rlvTeamPart'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamItemFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is cleared so the fragment holds no views afterwards.
    target.tvTeamCount = null;
    target.tvTeamCountRatio = null;
    target.rlvTeamCategary = null;
    target.rlvTeamPart = null;
  }
}
