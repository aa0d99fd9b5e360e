/*
 * Backs a ViewPager with a fixed set of image pages, one per drawable resource in arrimg. The
 * pager asks for the count, builds pages through instantiateItem, matches them with
 * isViewFromObject and removes them in destroyItem.
 */
package com.briravio.drawanime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class AdapterAnime24 extends PagerAdapter {
    private Context mContext;

    //khai báo mảng ảnh
    private int[] arrimg = new int[]
            {R.drawable.miri1,R.drawable.miri2,R.drawable.miri3,R.drawable.miri4,R.drawable.miri5,R.drawable.miri6,R.drawable.miri7,R.drawable.miri8};

    AdapterAnime24(Context mContext){
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Eight IDs, giving pages 0 to 7.
        return arrimg.length;// trả về kích thước mảng ảnh
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView mView = new ImageView(mContext);//khởi tạo đối tượng ImageView
        // CENTER_CROP scales the image to fill the view and trims whatever overflows, keeping
        // proportions.
        mView.setScaleType(ImageView.ScaleType.CENTER_CROP);//thiết lập kiểu hiển thị
        mView.setImageResource(arrimg[position]);//gán image
        // Index 0 inserts the view as the container's first child instead of appending it.
        container.addView(mView,0);
        return mView;
    }

    // gỡ ảnh khỏi container
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((ImageView)object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view ==object;
    }

}
