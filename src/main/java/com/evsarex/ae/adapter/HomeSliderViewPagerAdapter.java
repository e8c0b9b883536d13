/*
 * Supplies the pages of a home image slider, one page per HomeSliderViewPagerModel in the given
 * list. ViewPager calls instantiateItem to build a page: it inflates the slide layout, starts a
 * Glide image load and attaches the view to the pager. ViewPager later calls destroyItem to detach
 * that view again. The inflated view itself is the key object handed back to the pager, so
 * isViewFromObject matches pages by identity.
 */
package com.evsarex.ae.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evsarex.ae.R;
import com.evsarex.ae.model.HomeSliderViewPagerModel;

import java.util.List;

public class HomeSliderViewPagerAdapter extends PagerAdapter {
    private static final String TAG = "ViewPagerAdapter";
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference from the constructor, so later changes to the list change what getCount
     * and instantiateItem see.
     */
    private List<HomeSliderViewPagerModel> images;

    public HomeSliderViewPagerAdapter(Context context, List<HomeSliderViewPagerModel> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Looked up again for every page, so the field only ever holds the inflater from the
        // latest call.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so layout_* attributes on the layout's root are ignored and
        // the pager's addView supplies the layout params.
        View view = layoutInflater.inflate(R.layout.listview_home_slider_view_pager, null);
        LinearLayout parentCard = view.findViewById(R.id.parent_card);
        RoundedImageView imageView = view.findViewById(R.id.imageView);

        final HomeSliderViewPagerModel singleModel = images.get(position);

        // Turns JSON-escaped slashes into plain ones, e.g. "img\/a.png" becomes "img/a.png".
        String url = singleModel.getImage().replace("\\/", "/");

        // An empty URL skips loading entirely and leaves the image view as it was inflated.
        if (!url.equals("")) {
            RequestOptions requestOptions = new RequestOptions();

            // The same URL feeds both the thumbnail request and the main request, and the final
            // drawable cross-fades in.
            Glide.with(context)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(Glide.with(context).load(url).apply(requestOptions))
                    .apply(requestOptions)
                    .into(imageView);
        }

        Log.d(TAG, "log_home_slider" + singleModel.getType() + " " + singleModel.getReference_id() + " " + singleModel.getImage() + " " + singleModel.getImage());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleModel.getType().equals("category1")) {

                } else if (singleModel.getType().equals("url")) {

                }

            }
        });

        ViewPager vp = (ViewPager) container;
        // The same view is returned below, so isViewFromObject and destroyItem can recognise it
        // later.
        vp.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        // Removes exactly the view that instantiateItem returned for this page.
        vp.removeView(view);
    }


}
