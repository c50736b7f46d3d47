/*
 * Connects SongdaPaizhaoAty's layout to its fields and click handler: each bound field is looked
 * up by id, checked for type and assigned, and taps on the back, paishe and songda views go to
 * target.onClick through debouncing listeners. The three clickable views are kept so unbind can
 * detach their listeners and clear every field it set; unbind works only once.
 */
package com.belsavo.siji.shouye;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;

public class SongdaPaizhaoAty_ViewBinding implements Unbinder {
  private SongdaPaizhaoAty target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the two fields
   * below.
   */
  private View ivBackView;

  private View tvPaisheView;

  private View tvSongdaView;

  public SongdaPaizhaoAty_ViewBinding(SongdaPaizhaoAty target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SongdaPaizhaoAty_ViewBinding(final SongdaPaizhaoAty target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Drops further taps until the first has been handled, so one press leads to one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_paishe, "field 'tvPaishe' and method 'onClick'");
    target.tvPaishe = Utils.castView(view, R.id.tv_paishe, "field 'tvPaishe'", TextView.class);
    tvPaisheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_songda, "field 'tvSongda' and method 'onClick'");
    target.tvSongda = Utils.castView(view, R.id.tv_songda, "field 'tvSongda'", TextView.class);
    tvSongdaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SongdaPaizhaoAty target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.iv = null;
    target.tvPaishe = null;
    target.tvSongda = null;
    target.llBtn = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // click callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPaisheView.setOnClickListener(null);
    tvPaisheView = null;
    tvSongdaView.setOnClickListener(null);
    tvSongdaView = null;
  }
}
