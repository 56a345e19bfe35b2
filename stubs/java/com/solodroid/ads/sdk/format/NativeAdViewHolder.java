/*
 * Stand-in for the ad library's NativeAdViewHolder (the real ad library is not available here).
 * loadNativeAd loads nothing; the background, margin and padding setters apply to itemView.
 */
package com.solodroid.ads.sdk.format;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public NativeAdViewHolder(View view) {
        super(view);
    }

    /**
     * Empty here, while the library's loadNativeAd loads a native ad from the chosen network into
     * this holder's view.
     */
    public void loadNativeAd(Context context, String adStatus, int placementStatus, String adNetwork,
                             String backupAdNetwork, String adMobNativeId, String adManagerNativeId,
                             String fanNativeId, String appLovinNativeId, boolean darkTheme,
                             boolean legacyGDPR, String nativeAdStyle, int nativeAdBackgroundColorLight,
                             int nativeAdBackgroundColorDark) {
    }

    public void setNativeAdBackgroundResource(int resId) {
        itemView.setBackgroundResource(resId);
    }

    public void setNativeAdMargin(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            itemView.setLayoutParams(params);
        }
    }

    public void setNativeAdPadding(int left, int top, int right, int bottom) {
        itemView.setPadding(left, top, right, bottom);
    }
}
