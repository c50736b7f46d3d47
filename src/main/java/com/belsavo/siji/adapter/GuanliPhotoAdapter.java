/*
 * Shows a grid of photo tiles, each built from a map's "url" entry, followed by one add tile while
 * the photo count is below the limit given to setSelectMax. Both tile kinds use the item_photo
 * layout, and onBindViewHolder decides for each position whether the delete icon shows and which
 * code a click reports. Clicks never change the list here: they go to onAddPicListener with a type
 * code and the adapter position. The list changes only through setData, which redraws every tile.
 */
package com.belsavo.siji.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsavo.siji.R;
import com.belsavo.siji.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GuanliPhotoAdapter extends RecyclerView.Adapter<GuanliPhotoAdapter.ViewHolder> {

  private Context mContext;
  //列表视图
  private LayoutInflater mInflater;
  //图片地址列表
  private List<Map<String, String>> mPaths = new ArrayList<>();
  //列表项类型：添加按钮 / 图片
  public final int TYPE_CAMERA = 1;
  /**
   * These are the view-type codes returned by getItemViewType. onCreateViewHolder ignores them,
   * because both kinds inflate the same layout.
   */
  public final int TYPE_PICTURE = 2;
  //点击事件监听接口
  private onAddPicListener mOnAddPicListener;
  //记录九宫格的最大数目
  private int selectMax;

  /**
   * The context is kept for Glide loads and the inflater is kept for creating tiles. The listener
   * given here receives every tile click.
   */
  public GuanliPhotoAdapter(Context context, onAddPicListener onAddPicListener) {
    mInflater = LayoutInflater.from(context);
    mContext = context;
    mOnAddPicListener = onAddPicListener;
  }

  /**
   * This stores the caller's list itself rather than a copy and then rebinds every tile.
   */
  public void setData(List<Map<String, String>> mPaths) {
    this.mPaths = mPaths;
    notifyDataSetChanged();
  }

  public void setSelectMax(int selectMax) {
    this.selectMax = selectMax;
  }

  @Override
  public int getItemCount() {
    // With selectMax 9 and 3 photos the count is 4, and the last item is the add tile. With 9
    // photos the count is 9 and no add tile appears. selectMax starts at 0, so no add tile shows
    // until setSelectMax is called.
    return mPaths.size() < selectMax ?
        mPaths.size() + 1 : mPaths.size();
  }

  @Override
  public int getItemViewType(int position) {
    if (isShowAddItem(position)) {
      return TYPE_CAMERA;
    }
    return TYPE_PICTURE;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
    View itemView = mInflater.inflate(R.layout.item_photo,viewGroup,false);

    return new ViewHolder(itemView);
  }

  /**
   * This is true only for position mPaths.size(), the slot after the last photo. For example, it
   * is position 3 with three photos, and position 0 for an empty list.
   */
  private boolean isShowAddItem(int position) {
    return position == (mPaths.size() == 0 ? 0 : mPaths.size());
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int position) {
    Log.d("...", "onBindViewHolder: " + position);
    if (getItemViewType(position) == TYPE_CAMERA) {


      // Listeners are set again on every bind because holders are recycled between tile kinds.
      // getAdapterPosition is read at click time, so the reported position stays current after
      // inserts or removals.
      viewHolder.mPhoto_image.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mOnAddPicListener.onAddPicClick(0, viewHolder.getAdapterPosition());
        }
      });
      // INVISIBLE, unlike GONE, keeps the delete icon's space, so the add tile keeps the same size
      // and layout as a photo tile.
      viewHolder.mPhoto_del.setVisibility(View.INVISIBLE);

    } else {

      viewHolder.mPhoto_del.setVisibility(View.VISIBLE);
      viewHolder.mPhoto_del.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mOnAddPicListener.onAddPicClick(1, viewHolder.getAdapterPosition());
        }
      });
      viewHolder.mPhoto_image.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mOnAddPicListener.onAddPicClick(2, viewHolder.getAdapterPosition());
        }
      });
      // The image comes from the photo map's "url" entry and is center-cropped and rounded through
      // the Glide transformations chained here.
      Glide.with(mContext).load(mPaths.get(position).get("url")).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(16, 0))).transform(new CenterCrop(), new GlideRoundTransform(mContext, 10)).into(viewHolder.mPhoto_image);

    }

  }

  /**
   *    * 内部类：
   *    * 1.继承RecyclerView.ViewHolder
   *    * 2.各控件id声明：ImageView mPhoto_image;//相片 ImageView mPhoto_del;//删除
   *    * 3.构造函数：继承super（）
   *    */
  public class ViewHolder extends RecyclerView.ViewHolder {

    ImageView mPhoto_image;//相片
    ImageView mPhoto_del;//删除

    /**
     * The photo view (iv) and delete view (iv_cha) are looked up once per holder, and every later
     * bind reuses them.
     */
    public ViewHolder(View itemView) {
      super(itemView);
      mPhoto_image = itemView.findViewById(R.id.iv);
      mPhoto_del = itemView.findViewById(R.id.iv_cha);
    }
  }

  public interface onAddPicListener {
    // 0表示点击了添加按钮 1表示点击了删除图标 2表示点击了图片 pos点击的图片位置
    void onAddPicClick(int type, int pos);
  }

}
