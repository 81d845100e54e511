/*
 * Keeps a date range as two nullable day values and lets the user type it into two text fields.
 * onCreateView builds the fields and attaches watchers that store parsed input in pendingStart and
 * pendingEnd. validateAndCommit then either reports an incomplete or reversed pair as invalid, or
 * copies it into startDate and endDate and passes getSelection to the callback. Calendar taps go
 * through selectDay instead. Only the committed pair is parceled, shown by getDateString or
 * returned by the selection getters.
 */
package evlenia;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;
import androidx.core.util.Preconditions;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A {@link DateSelector} that uses a {@link TextInputLayout} to allow the user to input a date
 * range as text.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DateRangeSelector implements DateSelector<Pair<Long, Long>> {

  /**
   * The committed ends of the range; either one may be null while the range is only partly chosen.
   */
  @Nullable public Long startDate = null;
  @Nullable public Long endDate = null;
  /**
   * Values parsed from the text fields, null while a field is empty or unparsable; they reach
   * startDate and endDate only through validateAndCommit.
   */
  @Nullable public Long pendingStart = null;
  @Nullable public Long pendingEnd = null;
  /**
   * Error text set on the end field so that field shows the error state without repeating the
   * message; clearErrors matches on this exact text.
   */
  public final String blank = " ";
  /**
   * Assigned in onCreateView before the watchers are attached; showErrors and clearErrors both
   * read it.
   */
  public String errorText;

  public DateRangeSelector() {}

  @Override
  @NonNull
  public Pair<Long, Long> getSelection() {
    return new Pair<>(startDate, endDate);
  }

  @Override
  public void setSelection(@NonNull Pair<Long, Long> selection) {
    // Order is checked only when both ends are present, so a half-open pair such as (start, null)
    // is accepted.
    if (selection.first != null && selection.second != null) {
      Preconditions.checkArgument(isValidRange(selection.first, selection.second));
    }
    startDate = selection.first == null ? null : UtcDates.getDayCopy(selection.first);
    endDate = selection.second == null ? null : UtcDates.getDayCopy(selection.second);
  }

  /**
   * Equal ends are valid, so a one-day range such as (5, 5) passes.
   */
  public final boolean isValidRange(long start, long end) {
    return start <= end;
  }

  @Override
  public int getErrorMessageRes() {
    return R.string.eob;
  }

  @Override
  @NonNull
  public String getDateString(@NonNull Context context) {
    Resources res = context.getResources();
    // Four header cases: nothing chosen, only a start, only an end, or both ends formatted
    // together as a range.
    if (startDate == null && endDate == null) {
      return res.getString(R.string.mtrl_picker_range_header_unselected);
    }
    if (endDate == null) {
      return res.getString(
          R.string.mtrl_picker_range_header_only_start_selected,
          DateRangeFormatter.formatShortDateOrTime(startDate));
    }
    if (startDate == null) {
      return res.getString(
          R.string.mtrl_picker_range_header_only_end_selected,
          DateRangeFormatter.formatShortDateOrTime(endDate));
    }
    Pair<String, String> range = DateRangeFormatter.formatRange(startDate, endDate);
    return res.getString(R.string.mtrl_picker_range_header_selected, range.first, range.second);
  }

  @Override
  @NonNull
  public Collection<Pair<Long, Long>> getSelectedRanges() {
    ArrayList<Pair<Long, Long>> ranges = new ArrayList<>();
    // The list is empty unless both ends are set, so a half-chosen range reports no range at all.
    if (startDate != null && endDate != null) {
      ranges.add(new Pair<>(startDate, endDate));
    }

    return ranges;
  }

  @Override
  @NonNull
  public Collection<Long> getSelectedDays() {
    // Returns zero, one or two entries; when start equals end, the same day appears twice.
    ArrayList<Long> days = new ArrayList<>();
    if (startDate != null) {
      days.add(startDate);
    }
    if (endDate != null) {
      days.add(endDate);
    }
    return days;
  }

  @Override
  public int getThemeResId(@NonNull Context context) {
    Resources res = context.getResources();
    DisplayMetrics displayMetrics = res.getDisplayMetrics();
    // The regular calendar theme is used only when the smaller screen side is larger than this
    // dimension. For example, on a 1080x2400 display the 1080 side is compared, and if it is not
    // larger, the fullscreen theme is chosen.
    int minEdge = res.getDimensionPixelSize(R.dimen.mtrl_calendar_maximum_default_fullscreen_minor_axis);
    int minDim = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
    int themeId = minDim > minEdge ? R.attr.materialCalendarTheme : R.attr.materialCalendarFullscreenTheme;
    return ThemeUtils.resolveThemeAttr(
        context, themeId, com.google.android.material.datepicker.MaterialDatePicker.class.getCanonicalName());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // writeValue also records nulls; CREATOR must read the two values back in this same order. The
    // pending values and errorText are not written.
    dest.writeValue(startDate);
    dest.writeValue(endDate);
  }

  @Override
  public boolean isSelectionComplete() {
    // Needs both ends set and in order; a pair from setSelection with one null end is not
    // complete.
    return startDate != null && endDate != null && isValidRange(startDate, endDate);
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState,
      com.google.android.material.datepicker.CalendarConstraints constraints,
      @NonNull final SelectionCallback<Pair<Long, Long>> callback) {
    View root = inflater.inflate(R.layout.mtrl_picker_text_input_date_range, container, false);
    final TextInputLayout startLayout = root.findViewById(R.id.mtrl_picker_text_input_range_start);
    final TextInputLayout endLayout = root.findViewById(R.id.mtrl_picker_text_input_range_end);
    EditText startEditText = startLayout.getEditText();
    EditText endEditText = endLayout.getEditText();

    if (AccessibilityState.isEnabled()) {
      startEditText.setInputType(17);
      endEditText.setInputType(17);
    }

    errorText = root.getResources().getString(R.string.mtrl_picker_invalid_range);
    final SimpleDateFormat format = UtcDates.strictDefaultFormat();

    // Prefilling the fields and seeding the pending values lets an edit to just one field complete
    // the range with the other, unchanged end.
    if (startDate != null) {
      startEditText.setText(format.format(startDate));
      pendingStart = startDate;
    }
    if (endDate != null) {
      endEditText.setText(format.format(endDate));
      pendingEnd = endDate;
    }
    final String pattern = UtcDates.localizePattern(root.getResources(), format);
    startLayout.setPlaceholderText(pattern);
    endLayout.setPlaceholderText(pattern);

    startEditText.addTextChangedListener(new com.google.android.material.datepicker.DateFormatTextWatcher(pattern, format, startLayout, constraints) {
      @Override
      public void onInvalidDate() {
        // An unparsable start clears the pending value, so validateAndCommit reports onInvalid
        // until both fields parse.
        pendingStart = null;
        validateAndCommit(startLayout, endLayout, callback);
      }

      @Override
      public void onValidDate(@Nullable Long day) {
        pendingStart = day;
        validateAndCommit(startLayout, endLayout, callback);
      }
    });
    endEditText.addTextChangedListener(new com.google.android.material.datepicker.DateFormatTextWatcher(pattern, format, endLayout, constraints) {
      @Override
      public void onInvalidDate() {
        pendingEnd = null;
        validateAndCommit(startLayout, endLayout, callback);
      }

      @Override
      public void onValidDate(@Nullable Long day) {
        pendingEnd = day;
        validateAndCommit(startLayout, endLayout, callback);
      }
    });
    UrlHelper.applyDefaults(startEditText);
    return root;
  }

  public final void validateAndCommit(
      @NonNull TextInputLayout startLayout,
      @NonNull TextInputLayout endLayout,
      @NonNull SelectionCallback<Pair<Long, Long>> callback) {
    // With either end missing, only the errors this class set itself are cleared before onInvalid
    // is reported.
    if (pendingStart == null || pendingEnd == null) {
      clearErrors(startLayout, endLayout);
      callback.onInvalid();
    } else if (isValidRange(pendingStart, pendingEnd)) {
      // Only a valid pending range is committed to the selection
      startDate = pendingStart;
      endDate = pendingEnd;
      callback.onResult(getSelection());
    } else {
      // Example: a start of 5 and an end of 3 fail isValidRange, so both fields show errors,
      // onInvalid fires and the committed range keeps its earlier values.
      showErrors(startLayout, endLayout);
      callback.onInvalid();
    }
  }

  public final void showErrors(@NonNull TextInputLayout startLayout, @NonNull TextInputLayout endLayout) {
    startLayout.setError(errorText);
    endLayout.setError(blank);
  }

  public final void clearErrors(@NonNull TextInputLayout startLayout, @NonNull TextInputLayout endLayout) {
    // Removes an error only if its text is the one showErrors set, so messages placed by the text
    // watchers stay in place.
    if (startLayout.getError() != null && errorText.contentEquals(startLayout.getError())) {
      startLayout.setError(null);
    }
    if (endLayout.getError() != null && blank.contentEquals(endLayout.getError())) {
      endLayout.setError(null);
    }
  }

  /**
   * Sets the first clicked date to the start of the range and the second clicked date to the end of
   * the range. If a third date is clicked, then that date becomes the new start of the range and
   * the end of the range is cleared.
   */
  @Override
  public void selectDay(long day) {
    // Example: with start 10 and no end, day 12 sets the end to 12; a later day 15 takes the else
    // branch and gives start 15 with no end. Day 8 after start 10 also restarts the range, because
    // 8 comes before 10.
    if (startDate == null) {
      startDate = day;
    } else if (endDate == null && isValidRange(startDate, day)) {
      endDate = day;
    } else {
      // Otherwise start a new range.
      endDate = null;
      startDate = day;
    }
  }

  public static final Parcelable.Creator<DateRangeSelector> CREATOR =
      new Parcelable.Creator<DateRangeSelector>() {
        @NonNull
        @Override
        public DateRangeSelector createFromParcel(@NonNull Parcel source) {
          DateRangeSelector rangeSelector = new DateRangeSelector();
          // Reads values in the order writeToParcel wrote them; the new instance has no pending
          // values or errorText until onCreateView runs.
          rangeSelector.startDate = (Long) source.readValue(Long.class.getClassLoader());
          rangeSelector.endDate = (Long) source.readValue(Long.class.getClassLoader());
          return rangeSelector;
        }

        @NonNull
        @Override
        public DateRangeSelector[] newArray(int size) {
          return new DateRangeSelector[size];
        }
      };
}
