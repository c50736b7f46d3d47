/*
 * Builds and shows modal Android dialogs from static methods, each inflating its own layout,
 * sending button or item taps to a caller-supplied listener and then closing itself. Every method
 * follows the same order: inflate the layout, create a Dialog with the custom_dialog2 style, make
 * it non-cancelable, show it, attach click handlers, then adjust its Window. Confirmation dialogs
 * are centred and sized to their content. The three list pickers become bottom sheets that fill
 * the screen, slide in with ActionSheetDialogAnimation, dim what lies behind and use a background
 * rounded only at the top. Nested interfaces define the callback shapes that callers implement.
 */
package com.belsavo.siji.view;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavo.siji.R;
import com.belsavo.siji.adapter.ChePaiAdapter;
import com.belsavo.siji.adapter.ChexingAdapter;
import com.belsavo.siji.adapter.DituAdapter;
import com.belsavo.siji.utils.UIUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Map;

/**
 * Holds no state: each call builds a new Dialog and returns void, so only the handlers wired
 * inside a method can dismiss that dialog.
 */
public class AlertDialogHelp {


    /**
     * Shows the first-login prompt, whose buttons call no or sure and then close it. Two fixed
     * character ranges of the title text become tappable and call yonghu or yinsi. Those two
     * callbacks leave the dialog open, so they can fire any number of times before a button is
     * pressed.
     */
    public static void FirstLoginAlertDialog(Context context, final FirstSureOrNoSignListener sureOrNoSignListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_first_login, null);//获取自定义布局
        TextView tv_fou = view.findViewById(R.id.tv_fou);
        TextView tv_shi = view.findViewById(R.id.tv_shi);
        TextView title_tv = view.findViewById(R.id.title_tv);
        RelativeLayout guan = view.findViewById(R.id.guan);


        // With setCancelable(false), neither the back key nor a touch outside the window closes
        // the dialog, so the buttons below are the only way out.
        final Dialog alertDialog = new Dialog(context, R.style.custom_dialog2);
        alertDialog.setContentView(view);
        alertDialog.setCancelable(false);
        // The dialog is shown before its handlers and spans are attached. This works because taps
        // are delivered later, after this method has returned on the UI thread.
        if (null != context && !alertDialog.isShowing()) {
            alertDialog.show();
        }
        // An empty listener makes guan clickable, so it consumes taps on that area and they do
        // nothing. The same empty handler appears in most dialogs here; UpdateVersionDialog,
        // DituDialog and ChepaiDialog close on that tap instead.
        guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The listener runs before dismiss. If no() throws, the dialog stays on screen.
        tv_fou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureOrNoSignListener.no();
                alertDialog.dismiss();
            }
        });
        tv_shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureOrNoSignListener.sure();
                alertDialog.dismiss();
            }
        });
        // The span offsets below index into this text from the layout resource, so they must be
        // kept in step with that string. Any text shorter than 41 characters makes setSpan throw
        // IndexOutOfBoundsException.
        String title = title_tv.getText().toString();
        SpannableStringBuilder spannable = new SpannableStringBuilder(title);

        // 标题中两段固定位置的文字可点击，分别回调 yonghu / yinsi
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                sureOrNoSignListener.yonghu();
            }
        }, 28, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                sureOrNoSignListener.yinsi();
            }
        }, 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same two ranges with the hongse colour resource, so the tappable parts stand
        // out from the rest of the title.
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hongse)), 28, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hongse)), 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the ClickableSpans would still be drawn but the TextView
        // would never pass taps on to them.
        title_tv.setMovementMethod(LinkMovementMethod.getInstance());
        title_tv.setText(spannable);


        // The window is adjusted after show(). It is centred and wraps its content, and
        // getWindow() is null-checked before use.
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

    }

    /**
     * Shows the kucun text with a close icon and a confirm button. The close icon calls cancel and
     * then dismisses. The confirm button only dismisses, so the listener's sure is never called
     * from this dialog.
     */
    public static void GaiKuCun(Context context, String kucun, KucunListener kucunListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_gaikucun, null);//获取自定义布局
        ImageView iv_guanbi = view.findViewById(R.id.iv_guanbi);
        RelativeLayout guan = view.findViewById(R.id.guan);
        TextView tv_queren = view.findViewById(R.id.tv_queren);
        TextView tv_kucun = view.findViewById(R.id.tv_kucun);
        tv_kucun.setText(kucun);

        final Dialog alertDialog = new Dialog(context, R.style.custom_dialog2);
        alertDialog.setContentView(view);
        alertDialog.setCancelable(false);
        alertDialog.show();
        guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // cancel runs before dismiss, so the caller is notified while the dialog is still showing.
        iv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kucunListener.cancel();
                alertDialog.dismiss();
            }
        });
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Shows the dianhua text. The close icon reports cancel and the confirm button reports sure,
     * each before dismissing.
     */
    public static void KefuDialog(Context context, String dianhua, KucunListener kucunListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_kefu, null);//获取自定义布局
        ImageView iv_guanbi = view.findViewById(R.id.iv_guanbi);
        RelativeLayout guan = view.findViewById(R.id.guan);
        TextView tv_queren = view.findViewById(R.id.tv_queren);
        TextView tv_dianhua = view.findViewById(R.id.tv_dianhua);
        tv_dianhua.setText(dianhua);
        final Dialog alertDialog = new Dialog(context, R.style.custom_dialog2);
        alertDialog.setContentView(view);
        alertDialog.setCancelable(false);
        alertDialog.show();
        guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        iv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kucunListener.cancel();
                alertDialog.dismiss();
            }
        });
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sure receives an empty string rather than the displayed dianhua, so a caller
                // that needs the number must already hold it.
                kucunListener.sure("");
                alertDialog.dismiss();
            }
        });
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

    }

    /**
     * Shows the chechang strings as a vertical list in a bottom sheet. Tapping a row reports that
     * string through sure and closes the sheet, and the close icon reports cancel. Tapping guan
     * does nothing.
     */
    public static void ChechangDialog(Context context, List<String> chechang, ChepaiListener chepaiListener) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_chexing, null);//获取自定义布局
        ImageView iv_guanbi = view.findViewById(R.id.iv_guanbi);
        RelativeLayout guan = view.findViewById(R.id.guan);
        TextView tv_title = view.findViewById(R.id.tv_title);

        RecyclerView recy = view.findViewById(R.id.recy);

        final Dialog alertDialog = new Dialog(context, R.style.custom_dialog2);
        alertDialog.setContentView(view);
        alertDialog.setCancelable(false);
        alertDialog.show();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        recy.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recy.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // BaseQuickAdapter is given the item layout here, and its data comes from setNewData just
        // below. The item click handler reads that same data back by position.
        ChexingAdapter chexingAdapter = new ChexingAdapter(R.layout.item_chexing);
        recy.setAdapter(chexingAdapter);
        chexingAdapter.setNewData(chechang);
        chexingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter index of the tapped row, so tapping the third row gives
                // position 2 and passes element 2 of the list. The second argument to sure is
                // always an empty string here.
                chepaiListener.sure(chexingAdapter.getData().get(position), "");
                alertDialog.dismiss();
            }
        });


        guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        iv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chepaiListener.cancel();
                alertDialog.dismiss();
            }
        });
        // The background is cleared first and then replaced at the end by a drawable rounded only
        // at the top, with a 16 dp radius passed through dip2px.
        Window dialogWindow = alertDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(null);
            dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);//添加动画
            dialogWindow.setGravity(Gravity.BOTTOM);

            // A dim amount of 0.5 darkens what lies behind the sheet to half strength.
            dialogWindow.setDimAmount(0.5f);
            // Zeroing the decor view's padding removes the theme's inset, so MATCH_PARENT really
            // reaches the screen edges and the list sits flush against the bottom.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //宽度
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(UIUtil.getRoundTopDrawable(UIUtil.dip2px(context, 16), null, 255));
        }
    }

    /**
     * Shows an update prompt whose confirm button calls sure and then dismisses. No path here
     * calls the listener's cancel.
     */
    public static void UpdateVersionDialog(Context context, String qiangzhiGengxin, BiaotiListener biaotiListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_update_version, null);//获取自定义布局
        RelativeLayout guan = view.findViewById(R.id.guan);
        TextView tv_queren = view.findViewById(R.id.tv_queren);

        final Dialog alertDialog = new Dialog(context, R.style.custom_dialog2);
        alertDialog.setContentView(view);
        alertDialog.setCancelable(false);
        alertDialog.show();
        guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background closes the dialog unless the flag is "1" (a forced
                // update), which keeps it open, so the user can leave only through tv_queren. A
                // null flag throws on that tap rather than at creation.
                if (!qiangzhiGengxin.equals("1")) {
                    alertDialog.dismiss();
                }
            }
        });

        // This is the only button, and the only way out when the flag is "1".
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                biaotiListener.sure();
                alertDialog.dismiss();
            }
        });
        // Centred, wrap-content window, the same as the other confirmation dialogs.
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Two-button confirmation: tv_quxiao reports cancel and tv_queren reports sure, each before
     * dismissing. Taps on guan are swallowed.
     */
    public static void huanCunDialog(Context context, QunxianListener qunxianListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_huancun, null);//获取自定义布局
        TextView tv_quxiao = view.findViewById(R.id.tv_quxiao);
        TextView tv_queren = view.findViewById(R.id.tv_queren);
        RelativeLayout guan = view.findViewById(R.id.guan);

        final Dialog alertDialog = new Dialog(context, R.style.custom_dialog2);
        alertDialog.setContentView(view);
        alertDialog.setCancelable(false);
        alertDialog.show();
        guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qunxianListener.cancel();
                alertDialog.dismiss();
            }
        });
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qunxianListener.sure();
                alertDialog.dismiss();
            }
        });
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Bottom-sheet list of the given strings. Tapping a row passes that string to sure and closes
     * the sheet.
     */
    public static void DituDialog(Context context, List<String> dituListBeans, KucunListener kucunListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_ditu, null);//获取自定义布局
        RelativeLayout guan = view.findViewById(R.id.guan);
        TextView tv_quxiao = view.findViewById(R.id.tv_quxiao);

        RecyclerView recy = view.findViewById(R.id.recy);
        final Dialog alertDialog = new Dialog(context, R.style.custom_dialog2);
        alertDialog.setContentView(view);
        alertDialog.setCancelable(false);
        alertDialog.show();

        // Vertical list layout with overscroll glow turned off.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        recy.setOverScrollMode(View.OVER_SCROLL_NEVER);
        DituAdapter dituAdapter = new DituAdapter(R.layout.item_ditu);
        recy.setAdapter(dituAdapter);
        dituAdapter.setNewData(dituListBeans);
        dituAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the string reported is the one
                // shown in the tapped row.
                kucunListener.sure(dituAdapter.getData().get(position));
                alertDialog.dismiss();
            }
        });
        // Both guan and tv_quxiao only dismiss and never call cancel, so the caller gets no
        // callback when the user backs out.
        guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Same bottom-sheet window setup as in ChechangDialog: animation, bottom gravity, half
        // dim, no padding, full size and a top-rounded background.
        Window dialogWindow = alertDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(null);
            dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);//添加动画
            dialogWindow.setGravity(Gravity.BOTTOM);

            dialogWindow.setDimAmount(0.5f);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //宽度
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(UIUtil.getRoundTopDrawable(UIUtil.dip2px(context, 16), null, 255));
        }
    }

    /**
     * Shows the chepai strings in a four-column grid inside a bottom sheet. Tapping a cell reports
     * that string through sure and closes the sheet. A tap on guan closes it without any callback.
     */
    public static void ChepaiDialog(Context context, List<String> chepai, ChepaiListener chepaiListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_chepai, null);//获取自定义布局
        RelativeLayout guan = view.findViewById(R.id.guan);
        TextView tv_title = view.findViewById(R.id.tv_title);

        RecyclerView recy = view.findViewById(R.id.recy);
        final Dialog alertDialog = new Dialog(context, R.style.custom_dialog2);
        alertDialog.setContentView(view);
        alertDialog.setCancelable(false);
        alertDialog.show();

        // Four columns: ten items fill rows of 4, 4 and 2. Zero-based position 5 sits in row 1,
        // column 1.
        recy.setLayoutManager(new GridLayoutManager(context, 4));
        ChePaiAdapter chePaiAdapter = new ChePaiAdapter(R.layout.item_chepai);
        recy.setAdapter(chePaiAdapter);
        chePaiAdapter.setNewData(chepai);
        chePaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // As in ChechangDialog, the second argument to sure is an empty string.
                chepaiListener.sure(chePaiAdapter.getData().get(position), "");
                alertDialog.dismiss();
            }
        });
        guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        // The window is set up in the same order as the other bottom sheets, so the final rounded
        // background replaces the null set first.
        Window dialogWindow = alertDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(null);
            dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);//添加动画
            dialogWindow.setGravity(Gravity.BOTTOM);

            dialogWindow.setDimAmount(0.5f);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //宽度
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(UIUtil.getRoundTopDrawable(UIUtil.dip2px(context, 16), null, 255));
        }
    }


    //带取消的
    public static void tuichuDialog(Context context, String tuichu, QunxianListener qunxianListener) {
        // Confirmation dialog with a caller-supplied message and both a cancel and a confirm
        // button, wired the same way as huanCunDialog.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_tuichu, null);//获取自定义布局
        TextView tv_quxiao = view.findViewById(R.id.tv_quxiao);
        TextView tv_queren = view.findViewById(R.id.tv_queren);
        RelativeLayout guan = view.findViewById(R.id.guan);
        TextView tv_con = view.findViewById(R.id.tv_con);

        final Dialog alertDialog = new Dialog(context, R.style.custom_dialog2);
        alertDialog.setContentView(view);
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The message is set after show(). The view is already attached by then, so the change is
        // drawn on the next frame.
        tv_con.setText(tuichu);

        guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // cancel runs before dismiss, so the dialog is still visible while the caller handles it.
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qunxianListener.cancel();
                alertDialog.dismiss();
            }
        });
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qunxianListener.sure();
                alertDialog.dismiss();

            }
        });
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    //首次登录弹窗的回调
    public interface FirstSureOrNoSignListener {
        /**
         * sure and no come from the two buttons, and the dialog closes after each. yonghu and
         * yinsi come from the tappable title ranges and leave it open.
         */
        void sure();
        void no();
        void yonghu();
        void yinsi();
    }

    /**
     * Callback shape with two strings on confirm plus cancel, the same shape as ChepaiListener.
     */
    public interface DanweiListener {
        void sure(String t,String male);

        void cancel();

    }

    /**
     * KefuDialog passes an empty string to sure, and DituDialog passes the tapped item. GaiKuCun
     * calls only cancel, as does KefuDialog's close icon.
     */
    public interface KucunListener {
        void sure(String t);

        void cancel();
    }

    /**
     * Callback shape that reports a selection as an int position rather than as a string.
     */
    public interface LanyaListener {
        void sure(int position);

        void cancel();

    }

    /**
     * In ChechangDialog and ChepaiDialog, the first argument to sure is the tapped string and the
     * second is always an empty string.
     */
    public interface ChepaiListener {
        void sure(String t,String male);
        void cancel();
    }

    /**
     * Callback shape with a shanchu callback that takes a position and addSkuId, besides sure and
     * cancel.
     */
    public interface LiemuListener {
        void shanchu(int position,String addSkuId);
        void sure();

        void cancel();
    }

    /**
     * Both callbacks carry a list of string maps, so a cancel can still hand data back to the
     * caller.
     */
    public interface CuxiaoListener {
        void sure(List<Map<String, String>> mapList);

        void cancel(List<Map<String, String>> mapList);
    }

    /**
     * UpdateVersionDialog calls only sure, from its confirm button.
     */
    public interface BiaotiListener {
        void sure();

        void cancel();
    }

    /**
     * huanCunDialog and tuichuDialog call cancel from tv_quxiao and sure from tv_queren, each
     * before dismissing.
     */
    public interface QunxianListener {
        void sure();

        void cancel();
    }

}
