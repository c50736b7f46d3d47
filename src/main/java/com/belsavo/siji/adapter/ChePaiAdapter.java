package com.belsavo.siji.adapter;

/**
 * The plate-province grid: the same string rows as ChexingAdapter, laid out by item_chepai.
 */
public class ChePaiAdapter extends ChexingAdapter {

    public ChePaiAdapter(int layoutResId) {
        super(layoutResId);
    }
}
