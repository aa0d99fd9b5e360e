/*
 * Turns the arrimg list of drawable IDs into ViewPager pages, each a center-cropped ImageView. The
 * pager drives the cycle: it reads the count, creates a page per position and later destroys it,
 * using the view as its key.
 */
package com.briravio.drawanime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class AdapterAnime27 extends PagerAdapter {
    private Context mContext;

    //khai báo mảng ảnh
    private int[] arrimg = new int[]
            {R.drawable.naegleria1,R.drawable.naegleria2,R.drawable.naegleria3,R.drawable.naegleria4,R.drawable.naegleria5,R.drawable.naegleria6,R.drawable.naegleria7,R.drawable.naegleria8};

    AdapterAnime27(Context mContext){
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Eight IDs, so positions 0 to 7.
        return arrimg.length;// trả về kích thước mảng ảnh
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView mView = new ImageView(mContext);//khởi tạo đối tượng ImageView
        mView.setScaleType(ImageView.ScaleType.CENTER_CROP);//thiết lập kiểu hiển thị
        // A position outside 0 to 7 would throw ArrayIndexOutOfBoundsException here.
        mView.setImageResource(arrimg[position]);//gán image
        container.addView(mView,0);
        return mView;
    }

    // gỡ ảnh khỏi container
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // Casting assumes the key is the ImageView that instantiateItem returned.
    container.removeView((ImageView)object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view ==object;
    }

}
