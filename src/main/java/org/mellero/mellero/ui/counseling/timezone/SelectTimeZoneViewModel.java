/*
 * Builds the full time zone list once and then filters it as the user types. The constructor
 * gathers every zone from TimeZone, marks the one whose ID equals the value passed by the
 * activity, sorts by raw offset and pushes the list into the adapter. onSearch then normalizes the
 * query and pushes the subset whose formatted label contains it.
 */
package org.mellero.mellero.ui.counseling.timezone;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

public class SelectTimeZoneViewModel {

    private static final String GMT = "GMT";
    private SelectTimeZoneAdapter adapter;
    private List<TimeZoneObject> timeZoneList;

    SelectTimeZoneViewModel(SelectTimeZoneAdapter adapter, String oldTimeZone) {
        this.adapter = adapter;
        timeZoneList = new ArrayList<>();

        String[] ids = TimeZone.getAvailableIDs();
        for (String id : ids) {
            TimeZone tzone = TimeZone.getTimeZone(id);
            // Zones whose display name, in the default locale, contains GMT are left out of the
            // list.
            if (tzone.getDisplayName().contains(GMT)) {
                continue;
            }

            // Stores the offset in seconds and a readable label, so America/New_York becomes
            // America - New York with -18000. Selection is tested against the unmodified ID.
            timeZoneList.add(new TimeZoneObject(tzone.getRawOffset() / 1000, tzone.getID().replace("/", " - ").replace("_", " "), !TextUtils.isEmpty(oldTimeZone) && oldTimeZone.equals(tzone.getID())));
        }

        // Sorts ascending by offset. Collections.sort is stable, so zones with equal offsets keep
        // the order TimeZone returned them in.
        Collections.sort(timeZoneList, new Comparator<TimeZoneObject>() {
            @Override public int compare(TimeZoneObject o1, TimeZoneObject o2) {
                return ((Long) o1.rawOffset).compareTo(o2.rawOffset);
            }
        });
        adapter.setItems(timeZoneList);
    }

    void onSearch(String query) {
        String formattedQuery = query.toLowerCase();

        int indexPlus = formattedQuery.indexOf("+");
        int indexMinus = formattedQuery.indexOf("-");
        // A plus sign wins over a minus sign when the query has both.
        int index = indexPlus != -1 ? indexPlus : (indexMinus != -1 ? indexMinus : -1);
        if (index != -1 && index + 1 != formattedQuery.length()) {
            Character ch = formattedQuery.charAt(index + 1);
            // Only digits 2 to 9 are padded, because a 0 or 1 may begin a two-digit hour. For
            // example, +5 becomes +05 and matches GMT+05:00, while +1 is left alone so it still
            // matches both +01 and +10.
            if (Character.isDigit(ch) && Integer.valueOf(ch.toString()).intValue() > 1) {

                // pad a single-digit hour with a leading zero
                if ((index + 2) != formattedQuery.length()) {
                    if (!Character.isDigit(formattedQuery.charAt(index + 2))) {
                        formattedQuery = formattedQuery.replaceFirst(String.valueOf(ch), "0" + ch);
                    }
                } else {
                    formattedQuery = formattedQuery.replaceFirst(String.valueOf(ch), "0" + ch);
                }
            }
        }

        List<TimeZoneObject> searchList = new ArrayList<>();
        // Filters the full list rather than the adapter's current rows, so deleting characters
        // widens the results again.
        for (TimeZoneObject timeZoneObject : timeZoneList) {
            if (timeZoneObject.contains(formattedQuery)) {
                searchList.add(timeZoneObject);
            }
        }

        adapter.setItems(searchList);
    }
}
