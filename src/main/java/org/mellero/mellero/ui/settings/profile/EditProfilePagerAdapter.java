/*
 * Pager adapter that shows one avatar per page from a list that only grows, loading each image
 * with Glide at 200 by 200 pixels. A shared color filter, grey at first, is applied to each new
 * page as it is built and to the attached pages when setColorFilter is called. Callers add avatars
 * with addAvatars and look them up by url or by position.
 */
package org.mellero.mellero.ui.settings.profile;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Avatar;

public class EditProfilePagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<Avatar> mAvatarList;
    private int mColorFilter;
    /**
     * Holds the image views of the pages currently instantiated. Entries are removed in destroyItem,
     * so setColorFilter only retints attached pages.
     */
    private List<ImageView> mAvatarImageViewList;

    public EditProfilePagerAdapter(Context context) {
        mContext = context;
        mAvatarList = new ArrayList<>();
        mAvatarImageViewList = new ArrayList<>();
        mColorFilter = Color.GRAY;
    }

    @Override
    public int getCount() {
        return mAvatarList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_avatar_list, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.avatar_image);
        Glide.with(mContext).load(mAvatarList.get(position).url).asBitmap().override(200, 200).into(imageView);
        // New pages pick up the latest filter, so they match pages that were retinted earlier.
        imageView.setColorFilter(mColorFilter);
        // Paired with the removal in destroyItem, so the list tracks only pages that exist.
        mAvatarImageViewList.add(imageView);
        container.addView(itemView, 0);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Removes the same image view that instantiateItem added, matched by identity.
        mAvatarImageViewList.remove(((View) object).findViewById(R.id.avatar_image));
    }

    @Override
    public int getItemPosition(Object object) {
        return mAvatarList.indexOf(object);
    }

    public void addAvatars(List<Avatar> avatars) {
        mAvatarList.addAll(avatars);
        notifyDataSetChanged();
    }

    public void setColorFilter(int color) {
        mColorFilter = color;
        for (ImageView imageView : mAvatarImageViewList) {
            imageView.setColorFilter(mColorFilter);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the index of the first avatar whose url equals the argument, or -1 if none does.
     */
    public int getAvatarUrlAt(String url) {
        for (int i = 0; i < mAvatarList.size(); i++) {
            if (mAvatarList.get(i).url.equals(url)) {
                return i;
            }
        }
        return -1;
    }

    @Nullable
    public Avatar getAvatarAt(int position) {
        // An empty list gives null rather than an exception.
        if (mAvatarList == null || mAvatarList.size() == 0) {
            return null;
        }
        // Positions past the end fall back to the first avatar; for example, with three avatars,
        // position 5 returns index 0.
        if (position >= mAvatarList.size()) {
            position = 0;
        }
        return mAvatarList.get(position);
    }
}
