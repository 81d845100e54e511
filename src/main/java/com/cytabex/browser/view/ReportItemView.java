/*
 * Shows one category card of a report, such as battery, process, privacy or network, with a title,
 * one or two content lines and a bottom line, styled by a status of danger, warning or safe.
 * setContent fills the texts for a category, and setStatus restyles the background, side marker,
 * text colours and enter icon. The two share the stored status: setContent reads it to pick the
 * network traffic icon, so setStatus must come first for that card to show the matching icon.
 */
package com.cytabex.browser.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cytabex.browser.R;
import com.cytabex.browser.databinding.ItemRepoertLayoutBinding;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import evlenia.ColorUtils;
import evlenia.ReportCategory;
import evlenia.ReportStatus;
import evlenia.StringCipher;

public final class ReportItemView extends LinearLayout {

  @NotNull
  public final ItemRepoertLayoutBinding binding;
  @NotNull
  public ReportCategory category;
  @NotNull
  public ReportStatus status;

  /**
   * The binding is inflated straight into this view. The stored category and status start as
   * BATTERY and SAFE, but nothing is styled until setStatus runs.
   */
  public ReportItemView(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    ItemRepoertLayoutBinding inflated =
        ItemRepoertLayoutBinding.inflate(LayoutInflater.from(context), this, true);

    this.binding = inflated;

    this.category = ReportCategory.BATTERY;
    this.status = ReportStatus.SAFE;
  }

  @NotNull
  public final ItemRepoertLayoutBinding getBinding() {
    return this.binding;
  }

  /**
   * Stores recType and sets the title from a per-category string resource. PROCESS and PRIVACY
   * hide the second line and ignore content01. NET_WORK hands title and showUint to setTrafficInfo
   * and ignores content01 as well. Any other category only updates the stored category.
   */
  public void setContent(
      @NotNull ReportCategory recType,
      @NotNull String title,
      @NotNull String content01,
      @NotNull String content02,
      boolean showUint) {
    this.category = recType;
    if (recType == ReportCategory.BATTERY) {
      binding.tvTitle.setText(getResources().getString(R.string.eoto));
      binding.tvCc01.setText(title);
      binding.tvCc02.setText(content01);
      binding.tvBottom.setText(content02);
    } else if (recType == ReportCategory.PROCESS) {
      binding.tvTitle.setText(getResources().getString(R.string.wtt));
      binding.tvCc01.setText(title);
      binding.tvCc02.setVisibility(View.GONE);
      binding.tvBottom.setText(content02);
    } else if (recType == ReportCategory.PRIVACY) {
      binding.tvTitle.setText(getResources().getString(R.string.srtru));
      binding.tvCc01.setText(title);
      binding.tvCc02.setVisibility(View.GONE);
      binding.tvBottom.setText(content02);
    } else if (recType == ReportCategory.NET_WORK) {
      binding.tvTitle.setText(getResources().getString(R.string.obuoetru));
      setTrafficInfo(title, showUint);
      binding.tvBottom.setText(content02);
    }
  }

  public void setBottomText(@NotNull String con) {
    binding.tvBottom.setText(con);
  }

  /**
   * The icon depends on both flag and the stored status: flag picks one of two icon pairs and
   * DANGER picks within the pair. A later setStatus call does not update this icon.
   */
  public void setTrafficInfo(@NotNull String title, boolean flag) {
    binding.tvCc01.setText(title);
    binding.tvCc02.setVisibility(View.GONE);
    binding.imgTraffic.setVisibility(View.VISIBLE);
    if (flag) {
      binding.imgTraffic.setImageResource(status == ReportStatus.DANGER ? R.drawable.ewtoe : R.drawable.oottrur);
    } else {
      binding.imgTraffic.setImageResource(status == ReportStatus.DANGER ? R.drawable.rrwrtt : R.drawable.bww);
    }
  }

  /**
   * Updates the stored status but not the stored category; cardType and showMock matter only for
   * the bottom text colour of a SAFE card. A status other than the three handled here only changes
   * the stored field.
   */
  public void setStatus(
      @NotNull ReportStatus cardStatus,
      @NotNull ReportCategory cardType,
      boolean showMock) {
    this.status = cardStatus;
    if (cardStatus == ReportStatus.DANGER) {
      binding.rootLay.setBackgroundResource(R.drawable.ubwbwsret);
      // INVISIBLE rather than GONE keeps the marker's space, so the text does not shift between
      // danger and the other states.
      binding.viewSign.setVisibility(View.INVISIBLE);
      binding.tvTitle.setTextColor(Color.WHITE);
      binding.tvCc01.setTextColor(Color.WHITE);
      binding.tvCc02.setTextColor(Color.WHITE);
      binding.tvBottom.setTextColor(Color.WHITE);
      binding.icEnter.setImageResource(R.drawable.rero);
    } else if (cardStatus == ReportStatus.WARNING) {
      binding.rootLay.setBackgroundResource(R.drawable.rorrbseo);
      binding.viewSign.setBackgroundResource(R.drawable.usorb);
      binding.viewSign.setVisibility(View.VISIBLE);
      // Each colour comes from ColorUtils.parseColor, with the view's current text colour passed
      // as the second argument.
      binding.tvTitle.setTextColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{}, new byte[]{}), binding.tvTitle.getCurrentTextColor()));
      binding.tvCc01.setTextColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{}, new byte[]{}), binding.tvCc01.getCurrentTextColor()));
      binding.tvCc02.setTextColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{}, new byte[]{}), binding.tvCc02.getCurrentTextColor()));
      binding.tvBottom.setTextColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{}, new byte[]{}), binding.tvBottom.getCurrentTextColor()));
      binding.icEnter.setImageResource(R.drawable.buer);
    } else if (cardStatus == ReportStatus.SAFE) {
      binding.rootLay.setBackgroundResource(R.drawable.rorrbseo);
      binding.viewSign.setBackgroundResource(R.drawable.rbrsebors);
      binding.viewSign.setVisibility(View.VISIBLE);
      binding.tvTitle.setTextColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{}, new byte[]{}), binding.tvTitle.getCurrentTextColor()));
      binding.tvCc01.setTextColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{}, new byte[]{}), binding.tvCc01.getCurrentTextColor()));
      binding.tvCc02.setTextColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{}, new byte[]{}), binding.tvCc02.getCurrentTextColor()));
      // The bottom line colour has three branches: battery with showMock, battery without it, and
      // every other category.
      if (cardType == ReportCategory.BATTERY) {
        if (showMock) {
          binding.tvBottom.setTextColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{}, new byte[]{}), binding.tvBottom.getCurrentTextColor()));
        } else {
          binding.tvBottom.setTextColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{}, new byte[]{}), binding.tvBottom.getCurrentTextColor()));
        }
      } else {
        binding.tvBottom.setTextColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{}, new byte[]{}), binding.tvBottom.getCurrentTextColor()));
      }

      binding.icEnter.setImageResource(R.drawable.wbtur);
    }
  }

}
