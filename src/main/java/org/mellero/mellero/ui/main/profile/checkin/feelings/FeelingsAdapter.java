/*
 * Pager adapter that shows one page per option, each page a bound layout whose text is the
 * option's name. The inflated root view doubles as the page key that ViewPager hands back to
 * destroyItem and isViewFromObject.
 */
package org.mellero.mellero.ui.main.profile.checkin.feelings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import org.mellero.mellero.FeelingsItemBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Option;

public class FeelingsAdapter extends PagerAdapter {

    private Context context;
    private List<Option> items;

    /**
     * Package-private: it is created only by code in this package, such as the bottom sheet.
     */
    FeelingsAdapter(Context context, List<Option> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Maps a pager position back to its option. An index outside the list throws.
     */
    public Option getItemAt(int index) {
        return items.get(index);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing true attaches the page to the container right away, and destroyItem undoes this
        // by removing the same view.
        FeelingsItemBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.feelings_item, container, true);
        itemView.feeling.setText(items.get(position).getName());
        return itemView.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Works because instantiateItem returns the page view itself as its key.
        return view == o;
    }
}
