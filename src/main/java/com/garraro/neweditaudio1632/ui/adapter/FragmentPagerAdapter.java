/*
 * Serves ViewPager2 pages from the fragment list it is given. createFragment returns the fragment
 * stored at that position, and getItemCount returns the list's size.
 */
package com.garraro.neweditaudio1632.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages from a fixed list of fragments; the context must be the hosting activity.
 */
public class FragmentPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public FragmentPagerAdapter(Context context, List<Fragment> fragments) {
        // The cast throws ClassCastException when context is not a FragmentActivity.
        super((FragmentActivity) context);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the same stored instance each time, not a new one. Position must be below
        // fragments.size().
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
