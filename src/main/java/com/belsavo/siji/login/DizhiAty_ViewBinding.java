/*
 * Finds the six views DizhiAty marks with @BindView by id under a root view, checks that each
 * exists and has the expected type, and stores them in the activity's fields; unbind clears those
 * fields again. The one-argument constructor uses the window's decor view as root. Calling unbind
 * a second time throws IllegalStateException.
 */
package com.belsavo.siji.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsavo.siji.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class DizhiAty_ViewBinding implements Unbinder {
  private DizhiAty target;

  @UiThread
  public DizhiAty_ViewBinding(DizhiAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DizhiAty_ViewBinding(DizhiAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the quoted field in that error.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.lvSuggestions = Utils.findRequiredViewAsType(source, R.id.lv_suggestions, "field 'lvSuggestions'", ListView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DizhiAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks this binding as used, which is what the null check above detects on a
    // repeat call.
    this.target = null;

    target.mapview = null;
    target.etSearch = null;
    target.pbProgress = null;
    target.lvSuggestions = null;
    target.back = null;
    target.recy = null;
  }
}
