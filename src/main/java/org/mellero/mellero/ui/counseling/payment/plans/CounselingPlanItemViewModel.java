/*
 * Presents one CounselingPlan as a list card whose colours depend on the plan's selected flag.
 * Selected cards use the plan's own colour as the background with white text, and other cards are
 * white with themed text. The constructor resolves colours, strings and the label drawable once
 * from the Context. The getters then build the price text and decide whether a badge appears and
 * what it says. Badges are turned on only through the three-argument constructor.
 */
package org.mellero.mellero.ui.counseling.payment.plans;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.CounselingPlan;

public class CounselingPlanItemViewModel {

  public CounselingPlan counselingPlan;

  protected int titleColor;
  protected int descriptionColor;
  private int weeklyPriceColor;
  private String weeklyPriceSuffix;
  private String monthlyPrice;
  protected boolean showPlanLabel;
  protected String labelTextCurrent;
  private String labelTextMostPopular;
  private int labelTextColor;
  private Drawable labelBackground;

  public CounselingPlanItemViewModel(Context context, CounselingPlan counselingPlan) {
    this.counselingPlan = counselingPlan;

    // These colours are fixed from getSelected at construction, unlike getRootBackgroundColor,
    // which reads the flag on every call. A later change in selection needs a new item view model
    // to recolour the text.
    this.titleColor = counselingPlan.getSelected() ? Color.WHITE : ContextCompat.getColor(context, R.color.dark_title);
    this.descriptionColor = counselingPlan.getSelected() ? Color.WHITE : ContextCompat.getColor(context, R.color.light_text);
    this.weeklyPriceColor = counselingPlan.getSelected() ? Color.WHITE : ContextCompat.getColor(context, R.color.accent);
    this.weeklyPriceSuffix = context.getString(R.string.counseling_plans_price_per_week);
    this.monthlyPrice = context.getString(R.string.counseling_plans_price_billed_monthly);
    this.labelTextCurrent = context.getString(R.string.counseling_plans_current);
    this.labelTextMostPopular = context.getString(R.string.counseling_plans_most_popular);
    this.labelTextColor = counselingPlan.getSelected() ? ContextCompat.getColor(context, R.color.accent) : Color.WHITE;
    this.labelBackground = ContextCompat.getDrawable(context, counselingPlan.getSelected() ?
        R.drawable.bg_plan_label_selected : R.drawable.bg_plan_label_default);
  }

  /**
   * The two-argument constructor leaves showPlanLabel false, so its cards never show a badge.
   */
  CounselingPlanItemViewModel(Context context, CounselingPlan counselingPlan, boolean showPlanLabel) {
    this(context, counselingPlan);
    this.showPlanLabel = showPlanLabel;
  }

  public int getRootBackgroundColor() {
    // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse, but the
    // plan's colour is only read for selected plans.
    return counselingPlan.getSelected() ? Color.parseColor(counselingPlan.getColor()) : Color.WHITE;
  }

  public int getTitleColor() {
    return titleColor;
  }

  public int getDescriptionColor() {
    return descriptionColor;
  }

  public SpannableStringBuilder getWeeklyPrice() {
    // The price is divided by four to give a weekly amount. For example, a price of 30 gives
    // "7.50", shown as "$7.50 " followed by the per-week suffix.
    String amount = new DecimalFormat("0.00").format(counselingPlan.getPrice() / 4.0f);
    SpannableStringBuilder unitPriceBuilder = new SpannableStringBuilder();
    unitPriceBuilder.append("$");
    unitPriceBuilder.append(amount);
    unitPriceBuilder.append(" ");
    unitPriceBuilder.append(weeklyPriceSuffix);

    ForegroundColorSpan fcsGold = new ForegroundColorSpan(weeklyPriceColor);
    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
    // The spans cover indices 0 to amount.length()+1, which is the dollar sign plus the digits and
    // leaves out the space and suffix. For "$7.50" that is five characters.
    unitPriceBuilder.setSpan(fcsGold, 0, amount.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    unitPriceBuilder.setSpan(boldSpan, 0, amount.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    unitPriceBuilder.setSpan(sizeSpan, 0, amount.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    return unitPriceBuilder;
  }

  public String getMonthlyPrice() {
    // The monthly string resource is used as a format pattern, so its placeholder must fit the
    // type getPrice returns, or String.format throws.
    return String.format(monthlyPrice, counselingPlan.getPrice());
  }

  public boolean showLabel() {
    // A badge shows only when labels are enabled and the plan is active or most popular.
    // getLabelText checks active first, so a plan that is both reads as current.
    return (showPlanLabel && counselingPlan.getActive()) || (showPlanLabel && counselingPlan.getMostPopular());
  }

  public String getLabelText() {
    if (showPlanLabel) {
      if (counselingPlan.getActive()) {
        return labelTextCurrent;
      } else if (counselingPlan.getMostPopular()) {
        return labelTextMostPopular;
      }
    }
    return "";
  }

  public int getLabelTextColor() {
    return labelTextColor;
  }

  public Drawable getLabelBackground() {
    return labelBackground;
  }

  public int getDisabledOverlayVisibility() {
    return View.GONE;
  }
}
