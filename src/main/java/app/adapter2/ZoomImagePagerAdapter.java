/*
 * Pages through full-screen images using ZoomImageView instances that the caller creates in
 * advance, one per URL at the same index. Pages are not inflated here. instantiateItem attaches
 * the prepared view, starts its Glide load with authentication headers from preferences, and
 * returns the view itself as the page key. isViewFromObject and getItemPosition then compare that
 * key by identity.
 */
package app.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.utils.ZoomImageView;

import java.util.List;

import app.analytics.NetmedsPreferences;
import com.bumptech.glide.load.model.GlideUrl;
import app.resources2.CommonUtils;

public class ZoomImagePagerAdapter extends PagerAdapter {

    private final List<String> urls;
    private final List<ZoomImageView> zoomImageViewsList;
    private final Context context;
    
    public ZoomImagePagerAdapter(List<String> urls, Context context, List<ZoomImageView> zoomImageViewsList) {
        this.urls = urls;
        this.context = context;
        this.zoomImageViewsList = zoomImageViewsList;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = zoomImageViewsList.get(position);
        container.addView(view);
        loadImage(position);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(zoomImageViewsList.get(position));
    }

    /**
     * Returning the view's index keeps known pages in place after notifyDataSetChanged; a view no
     * longer in the list gets POSITION_NONE and is dropped.
     */
    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < getCount(); i++) {
            if (object == zoomImageViewsList.get(i)) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    private void loadImage(final int position) {
        // An empty URL leaves the view without any image.
        if (!TextUtils.isEmpty(urls.get(position))) {

            final GlideUrl req = CommonUtils.buildAuthRequest(urls.get(position),
                    NetmedsPreferences.getInstance(context).getMorningStarHeaderMap());

            Glide.with(context)
                    .load(req)
                    .apply(new RequestOptions().fitCenter())
                    .into(zoomImageViewsList.get(position));
        }
    }

}
