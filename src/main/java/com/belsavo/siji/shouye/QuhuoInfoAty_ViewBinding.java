/*
 * Connects QuhuoInfoAty's annotated fields to views in its layout and routes clicks on seven of
 * those views to its onClick; ButterKnife.bind(this) in the activity reaches this class. The
 * constructor looks up every view by id and fails at once if a required view is missing or has
 * another type. unbind reverses all of this. The saved View fields are what allow the listeners to
 * be removed after the target's fields have been nulled.
 */
package com.belsavo.siji.shouye;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;

/**
 * The target is non-null from construction until unbind. A null target marks the bindings as
 * already cleared.
 */
public class QuhuoInfoAty_ViewBinding implements Unbinder {
  private QuhuoInfoAty target;

  /**
   * Each private View field keeps one clickable view. After unbind nulls the activity's fields,
   * these are the only remaining handles for detaching the listeners.
   */
  private View ivBackView;

  private View yaoshiView;

  private View cangkuView;

  private View maijiaView;

  private View daohangView;

  private View quhuoView;

  private View songdaView;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found. The
   * window must already have its content set.
   */
  public QuhuoInfoAty_ViewBinding(QuhuoInfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when the id is absent, and the description string names the field and
   * method in the message. castView throws when the view is not the declared class. Either way,
   * binding stops at the first failure.
   */
  public QuhuoInfoAty_ViewBinding(final QuhuoInfoAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted click on any
    // bound view. This reduces repeated requests from a quick double tap, for example on tv_quhuo.
    // Every accepted click goes to the single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and they get no saved handle
    // because there is nothing to detach.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yaoshi, "field 'tvYaoshi' and method 'onClick'");
    target.tvYaoshi = Utils.castView(view, R.id.tv_yaoshi, "field 'tvYaoshi'", TextView.class);
    yaoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cangku, "field 'llCangku' and method 'onClick'");
    target.llCangku = Utils.castView(view, R.id.ll_cangku, "field 'llCangku'", LinearLayout.class);
    cangkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_maijia, "field 'llMaijia' and method 'onClick'");
    target.llMaijia = Utils.castView(view, R.id.ll_maijia, "field 'llMaijia'", LinearLayout.class);
    maijiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_daohang, "field 'llDaohang' and method 'onClick'");
    target.llDaohang = Utils.castView(view, R.id.ll_daohang, "field 'llDaohang'", LinearLayout.class);
    daohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quhuo, "field 'tvQuhuo' and method 'onClick'");
    target.tvQuhuo = Utils.castView(view, R.id.tv_quhuo, "field 'tvQuhuo'", TextView.class);
    quhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_songda, "field 'tvSongda' and method 'onClick'");
    target.tvSongda = Utils.castView(view, R.id.tv_songda, "field 'tvSongda'", TextView.class);
    songdaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.llDingdanShijian = Utils.findRequiredViewAsType(source, R.id.ll_dingdan_shijian, "field 'llDingdanShijian'", LinearLayout.class);
    target.tvShijianSongda = Utils.findRequiredViewAsType(source, R.id.tv_shijian_songda, "field 'tvShijianSongda'", TextView.class);
    target.llSongda = Utils.findRequiredViewAsType(source, R.id.ll_songda, "field 'llSongda'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.llPaizhao = Utils.findRequiredViewAsType(source, R.id.ll_paizhao, "field 'llPaizhao'", LinearLayout.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvQu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tvQu'", TextView.class);
    target.tvQuJuli = Utils.findRequiredViewAsType(source, R.id.tv_qu_juli, "field 'tvQuJuli'", TextView.class);
    target.tvQuDizhi = Utils.findRequiredViewAsType(source, R.id.tv_qu_dizhi, "field 'tvQuDizhi'", TextView.class);
    target.tvSong = Utils.findRequiredViewAsType(source, R.id.tv_song, "field 'tvSong'", TextView.class);
    target.tvSongJuli = Utils.findRequiredViewAsType(source, R.id.tv_song_juli, "field 'tvSongJuli'", TextView.class);
    target.tvSongDizhi = Utils.findRequiredViewAsType(source, R.id.tv_song_dizhi, "field 'tvSongDizhi'", TextView.class);
    target.tvDaohang = Utils.findRequiredViewAsType(source, R.id.tv_daohang, "field 'tvDaohang'", TextView.class);
  }

  /**
   * Calling unbind twice throws. The target reference is cleared first, so a second call fails
   * straight away. Then every bound field on the activity is nulled so its views are no longer
   * held.
   */
  @Override
  public void unbind() {
    QuhuoInfoAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvStatus = null;
    target.tvYaoshi = null;
    target.tvBianhao = null;
    target.llCangku = null;
    target.llMaijia = null;
    target.llBtn = null;
    target.tvShuliang = null;
    target.recy = null;
    target.llDaohang = null;
    target.tvQuhuo = null;
    target.tvSongda = null;
    target.tvShijian = null;
    target.llDingdanShijian = null;
    target.tvShijianSongda = null;
    target.llSongda = null;
    target.iv = null;
    target.llPaizhao = null;
    target.tvBeizhu = null;
    target.tvQu = null;
    target.tvQuJuli = null;
    target.tvQuDizhi = null;
    target.tvSong = null;
    target.tvSongJuli = null;
    target.tvSongDizhi = null;
    target.tvDaohang = null;

    // Listeners are removed through the saved views, because the target's fields were nulled
    // above. This keeps a late click from reaching an unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    yaoshiView.setOnClickListener(null);
    yaoshiView = null;
    cangkuView.setOnClickListener(null);
    cangkuView = null;
    maijiaView.setOnClickListener(null);
    maijiaView = null;
    daohangView.setOnClickListener(null);
    daohangView = null;
    quhuoView.setOnClickListener(null);
    quhuoView = null;
    songdaView.setOnClickListener(null);
    songdaView = null;
  }
}
