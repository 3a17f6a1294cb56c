package com.jaldetro.user.fox_jek.utill;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateDiff {

    /**
     * True when endDate is more than one hour after startDate.
     */
    public static boolean ifAfterOneHour(Date startDate, Date endDate) {
        return endDate.getTime() - startDate.getTime() > TimeUnit.HOURS.toMillis(1);
    }
}
