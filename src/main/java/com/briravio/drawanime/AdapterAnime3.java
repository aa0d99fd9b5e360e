package com.briravio.drawanime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class AdapterAnime3 extends PagerAdapter {
    private Context mContext;

    //khai báo mảng ảnh
    private int[] arrimg = new int[]
            {R.drawable.agar1,R.drawable.agar2,R.drawable.agar3,R.drawable.agar4,R.drawable.agar5,R.drawable.agar6};

    AdapterAnime3(Context mContext){
        this.mContext = mContext;
    }

    /**
     * Six drawables give six pages, positions 0 to 5; a new entry in arrimg adds a page.
     */
    @Override
    public int getCount() {
        return arrimg.length;// trả về kích thước mảng ảnh
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView mView = new ImageView(mContext);//khởi tạo đối tượng ImageView
        mView.setScaleType(ImageView.ScaleType.CENTER_CROP);//thiết lập kiểu hiển thị
        mView.setImageResource(arrimg[position]);//gán image
        container.addView(mView,0);
        return mView;
    }

    // gỡ ảnh khỏi container
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // Object is the ImageView returned by instantiateItem, so the cast holds.
    container.removeView((ImageView)object);
    }

    /**
     * The page key is the view itself, so identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view ==object;
    }

}
