/*
 * Expands one recurrence rule part against a packed start time and adds each candidate instance
 * through addInstance. The constructor loads the rule's integer values for one part, chosen by
 * ruleType, and expand turns each value into a packed time. Types 0 and 2 overwrite the hour or
 * second bits directly. Type 1 keeps month days that fall on the start date's weekday, and any
 * other type maps year days to a month and day. The same ruleType drives both switches, so it
 * fixes which values are loaded and how expand reads them.
 */
package unnamed;

public final class ByRuleIterator extends RecurrenceIterator {

    /**
     * Values of the selected rule part. Negative entries count back from the month's end in type
     * 1, and from the year's end in the year-day branch.
     */
    public final int[] ruleValues;
    public final int ruleType;

    public ByRuleIterator(RRuleParser config, ChronoContext context, WeekRule weekRule,
                          long startTime, int ruleType) {
        super(context, weekRule, startTime);
        this.ruleType = ruleType;
        // Type 0 has no case here and falls to the hour values, which expand's case 0 reads. Type
        // 3 loads year days, which expand's default branch reads.
        switch (ruleType) {
            case 1:
                ruleValues = BitmapLoader.toIntArray(config.getValues(Period.BYMONTHDAY));
                break;
            case 2:
                ruleValues = BitmapLoader.toIntArray(config.getValues(Period.BYSECOND));
                break;
            case 3:
                ruleValues = BitmapLoader.toIntArray(config.getValues(Period.BYYEARDAY));
                break;
            default:
                ruleValues = BitmapLoader.toIntArray(config.getValues(Period.BYHOUR));
                break;
        }
    }

    @Override
    public final void expand(long startTime, long endTime) {
        switch (ruleType) {
            case 0:
                // The hour is packed into the bits starting at bit 16.
                for (int hour : ruleValues) {
                    // The mask clears five bits, so hour values 0 to 31 fit. For example, hour 9
                    // keeps every other bit of startTime and sets 9 << 16.
                    addInstance(~0x1f0000L & startTime | (long) hour << 16);
                }
                return;

            case 2:
                // The second is packed into the bits starting at bit 4.
                for (int sec : ruleValues) {
                    // The mask spans six bits, room for seconds 0 to 63. All other bits of
                    // startTime are kept.
                    addInstance(~0x3f0L & startTime | (long) sec << 4);
                }
                return;

            case 1: {
                int year = ColorUtils.year(startTime);
                int month = ColorUtils.month(startTime);
                int day = ColorUtils.dayOfMonth(startTime);
                int hour = ColorUtils.hour(startTime);
                int min = ColorUtils.minute(startTime);
                int sec = ColorUtils.second(startTime);

                int firstDayOfWeek = weekRule.dayOfWeekOf(year, month, day);
                // The neighbouring months wrap at the year boundary. For example, a January start
                // gives previous month 11 of year - 1.
                int pYear = month == 0 ? year - 1 : year;
                int cYear = year;
                int cMonth = month;
                int nYear = month == 11 ? year + 1 : year;

                int pm = (month == 0) ? 11 : month - 1;
                int nm = (month == 11) ? 0 : month + 1;

                int pDays = weekRule.lengthOfMonth(pYear, pm);
                int nDays = weekRule.lengthOfMonth(nYear, nm);
                int cDays = weekRule.lengthOfMonth(cYear, cMonth);

                // A day that falls outside the month may still match in the first or last week of the adjacent month.
                for (int ruleVal : ruleValues) {
                    int currentDay = ruleVal;
                    int nextMonthDay = ruleVal;
                    int prevMonthDay = ruleVal;

                    // Negative values count back from each month's own end. For example, -1 gives
                    // 30 for a 30-day current month and 31 for a 31-day next month.
                    if (ruleVal < 0) {
                        currentDay += cDays + 1;
                        nextMonthDay += nDays + 1;
                        prevMonthDay += pDays + 1;
                    }

                    if (currentDay > 0 && currentDay <= cDays
                            && weekRule.dayOfWeekOf(year, month, currentDay) == firstDayOfWeek) {
                        addInstance(ColorUtils.pack(year, month, currentDay, hour, min, sec));
                    } else if (nextMonthDay > 0 && nextMonthDay <= nDays && nextMonthDay < 7) {
                        if (month < 11) {
                            int dow2 = weekRule.dayOfWeekOf(year, month + 1, nextMonthDay);
                            if (dow2 == firstDayOfWeek) {
                                addInstance(ColorUtils.pack(year, month + 1, nextMonthDay, hour, min, sec));
                            }
                        } else {
                            int dow3 = weekRule.dayOfWeekOf(year + 1, 0, nextMonthDay);
                            if (dow3 == firstDayOfWeek) {
                                addInstance(ColorUtils.pack(year + 1, 0, nextMonthDay, hour, min, sec));
                            }
                        }
                    } else if (prevMonthDay > 0 && prevMonthDay <= pDays && prevMonthDay > pDays - 7) {
                        if (month > 0) {
                            int dow4 = weekRule.dayOfWeekOf(year, month - 1, prevMonthDay);
                            if (dow4 == firstDayOfWeek) {
                                addInstance(ColorUtils.pack(year, month - 1, prevMonthDay, hour, min, sec));
                            }
                        } else {
                            int dow5 = weekRule.dayOfWeekOf(year - 1, 11, prevMonthDay);
                            if (dow5 == firstDayOfWeek) {
                                addInstance(ColorUtils.pack(year - 1, 11, prevMonthDay, hour, min, sec));
                            }
                        }
                    }
                }
                return;
            }

            default: {
                int year = ColorUtils.year(startTime);
                int daysInYear = weekRule.lengthOfYear(year);

                int endYear = ColorUtils.year(endTime);
                int endMonth = ColorUtils.month(endTime);
                int endDay = ColorUtils.dayOfMonth(endTime);
                int endDayOfYear = weekRule.dayOfYearFromDate(endYear, endMonth, endDay);

                for (int dayRule : ruleValues) {
                    int currentDay = dayRule;
                    if (dayRule < 0) {
                        // For example, -1 in a 365-day year gives day 365.
                        currentDay += daysInYear + 1;
                    }

                    if (currentDay > 0 && currentDay <= daysInYear) {
                        // When the range ends in the start's year, rule days before the end's year
                        // day are skipped and only days from it onward are added.
                        if (currentDay < endDayOfYear && year == ColorUtils.year(endTime)) {
                            continue;
                        }
                        int result = weekRule.monthDayPacked(year, currentDay);
                        // monthDayPacked packs month above bit 8 and day in the low byte. For
                        // example, 0x0B1F gives month 11, day 31.
                        int month = result >> 8;
                        int day = result & 0xFF;
                        addInstance(ColorUtils.withMonthAndDay(month, day, startTime));
                    } else if (currentDay <= 0) {
                        // Days still at or below zero after offsetting, such as -400, produce
                        // month 0 and day 0 on the start time.
                        addInstance(ColorUtils.withMonthAndDay(0, 0, startTime));
                    } else if (currentDay > daysInYear) {
                        // Days past the year's end, such as 366 in a 365-day year, take the last
                        // day's month and one more than its day.
                        int result = weekRule.monthDayPacked(year, daysInYear);
                        int month = result >> 8;
                        int day = (result & 0xFF) + 1;
                        addInstance(ColorUtils.withMonthAndDay(month, day, startTime));
                    }
                }
                return;
            }
        }
    }
}
