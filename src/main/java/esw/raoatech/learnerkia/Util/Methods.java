/*
 * Stateless static helpers for formatting prices, card numbers, names and dates, for checking
 * email syntax and for activity slide transitions. Each formatter or pattern is built inside the
 * call that uses it, so no instance is shared between calls or threads.
 */
package esw.raoatech.learnerkia.Util;

import android.app.Activity;
import android.util.Log;

import esw.raoatech.learnerkia.R;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Methods {
    public static String convertLongToPrice(long value){
        // Uses the English-Nigeria locale, since Locale uppercases the country code, so the value
        // is formatted in that locale's currency.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "ng"));

        String newValue = format.format(value);

        return newValue.substring(0, newValue.length());
    }

    public static String convertDoubleToPrice(double value, String code){
        // The code argument is used as a Locale country code, for example "us", and that locale
        // decides the currency symbol.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", code));

        String newValue = format.format(value);

        return newValue.substring(0, newValue.length());
    }

    public static String capitalizeFirst(String value){
         // Only the first character is changed. An empty string throws
         // StringIndexOutOfBoundsException.
         return value.substring(0, 1).toUpperCase() + value.substring(1);
    }

    public static String formatCard(String value){
        if (value == null)
            return null;
        else {
            // Adds a space after every four characters except at the end, so "1234567812345678"
            // becomes "1234 5678 1234 5678" and "123456" becomes "1234 56". The lookahead stops a
            // trailing space when the length is a multiple of four.
            return value.replaceAll(".{4}(?!$)", "$0" + ' ');
        }
    }

    public static String getTodayDate(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

        Calendar calendar = Calendar.getInstance();

        return dateFormat.format(calendar.getTime());
    }

    public static String getTodayDateAndTime(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");

        Calendar calendar = Calendar.getInstance();

        return dateFormat.format(calendar.getTime());
    }

    public static String capitalizeFullName(String fullName){
        return fullName.toUpperCase();
    }

    public static boolean isEmailValid(String email)  {
        // The local part may contain word characters, dots and hyphens. The domain needs at least
        // one dotted label and an ending of two or more letters, and case is ignored. A null email
        // throws from matcher.
        final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$",Pattern.CASE_INSENSITIVE
        );

        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }

    public static void slideLeft(Activity activity){
        // overridePendingTransition only works when called right after startActivity or finish, as
        // the callers here do.
        activity.overridePendingTransition(R.anim.slide_left, R.anim.slide_out_left);
    }

    public static void slideRight(Activity activity){
        activity.overridePendingTransition(R.anim.slide_right, R.anim.slide_out_right);
    }

    public static String getInitials(String fullName){
        String finalVal = "";

        // Matches a letter at the start of the string or right after a space, and the loop keeps
        // at most three. For example, "ab cd ef gh" gives "ACE", and a word starting with a digit
        // adds nothing.
        Matcher matcher = Pattern.compile("((^| )[A-Za-z])").matcher(fullName);

        while (matcher.find()) {
            if (finalVal.length() < 3){
                finalVal += matcher.group().trim();
            }
        }

        return finalVal.toUpperCase();
    }

    public static String convertMongoDate(String misTime){
        // Parses a UTC timestamp with milliseconds and a literal Z, then formats it in the
        // device's default time zone. On a parse failure it logs the error and returns an empty
        // string.
        SimpleDateFormat old = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        old.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat news = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        String dayCalc = "";

        try {
            dayCalc = news.format(old.parse(misTime));
        } catch (ParseException e) {
            Log.d("DayCalcParse", "Error: " + e.getMessage());
        }

        return dayCalc;
    }

    public static String convertMillisToAudioTime(int millis){
        // Minutes are not wrapped into hours, so 125000 ms gives "02:05" and 3725000 ms gives
        // "62:05".
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }
}
