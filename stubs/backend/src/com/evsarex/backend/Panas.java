package com.evsarex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Function;

/**
 * Part of the backend stand-in (see BackendServer): the number lists of
 * dashboard/gethousewisedata, computed by rule (nothing typed out).
 * A pana is three digits in ascending order with 0 ranked after 9 (128, 190, 100, 000).
 * Its "digit" is the last digit of its digit sum. The cut of a digit d is (d + 5) mod 10.
 */
final class Panas {
    /** Digit order of a pana (and of a motor): 0 ranks after 9. */
    static final String ORDER = "1234567890";

    static final List<String> SINGLE = new ArrayList<>(), DOUBLE = new ArrayList<>(),
            TRIPLE = new ArrayList<>(), ALL = new ArrayList<>(), DIGITS = new ArrayList<>(),
            JODIS = new ArrayList<>(), MOTORS = new ArrayList<>();

    static {
        for (int i = 0; i < 10; i++) DIGITS.add(String.valueOf(i));
        for (int i = 0; i < 100; i++) JODIS.add(String.format("%02d", i));
        for (int i = 0; i < 1000; i++) {
            String s = String.format("%03d", i);
            if (!s.equals(sorted(s))) continue;
            ALL.add(s);
            long distinct = s.chars().distinct().count();
            (distinct == 3 ? SINGLE : distinct == 2 ? DOUBLE : TRIPLE).add(s);
        }
        // Motors: every choice of 3 to 10 different digits, written in ORDER (e.g. 123, 4580, 1234567890).
        for (int mask = 0; mask < 1024; mask++) {
            if (Integer.bitCount(mask) < 3) continue;
            StringBuilder b = new StringBuilder();
            for (int k = 0; k < 10; k++) if ((mask & (1 << k)) != 0) b.append(ORDER.charAt(k));
            MOTORS.add(b.toString());
        }
    }

    private Panas() {
    }

    static String sorted(String digits) {
        char[] c = digits.toCharArray();
        java.util.Arrays.sort(c);                        // '0' sorts first ...
        String s = new String(c);
        int zeros = s.lastIndexOf('0') + 1;              // ... so move the zeros to the end
        return s.substring(zeros) + s.substring(0, zeros);
    }

    static int digitOf(String number) {
        return number.chars().map(c -> c - '0').sum() % 10;
    }

    /** The motor rule (the app's GlobalMethods.checkDpNumber must accept exactly these). */
    static boolean isMotor(String s) {
        if (s == null || s.length() < 3 || s.length() > 10) return false;
        int last = -1;
        for (char c : s.toCharArray()) {
            int at = ORDER.indexOf(c);
            if (at <= last) return false;                // not a digit, repeated or out of order
            last = at;
        }
        return true;
    }

    static JsonArray msList(List<String> numbers) {
        JsonArray a = new JsonArray();
        for (String n : numbers) {
            JsonObject o = new JsonObject();
            o.addProperty("ms_number", n);
            a.add(o);
        }
        return a;
    }

    /** Panas grouped under header items {ms_number: digit, type: "header"} by their digit 0..9. */
    static JsonArray grouped(List<String> panas) {
        JsonArray a = new JsonArray();
        for (int d = 0; d < 10; d++) {
            JsonObject h = new JsonObject();
            h.addProperty("ms_number", String.valueOf(d));
            h.addProperty("type", "header");
            a.add(h);
            for (String p : panas) {
                if (digitOf(p) != d) continue;
                JsonObject o = new JsonObject();
                o.addProperty("ms_number", p);
                a.add(o);
            }
        }
        return a;
    }

    static JsonObject map(List<String> keys, Function<String, List<String>> values) {
        JsonObject m = new JsonObject();
        for (String k : keys) {
            JsonArray a = new JsonArray();
            values.apply(k).forEach(a::add);
            m.add(k, a);
        }
        return m;
    }

    /** The panas of the list whose digits are all among the motor's digits. */
    static List<String> madeOf(String motor, List<String> panas) {
        List<String> r = new ArrayList<>();
        for (String p : panas) if (p.chars().allMatch(c -> motor.indexOf(c) >= 0)) r.add(p);
        return r;
    }

    /** Every number got by keeping or cutting each digit (sorted as a pana when asked). */
    static List<String> family(String number, boolean asPana) {
        TreeSet<String> r = new TreeSet<>();
        int n = number.length();
        for (int mask = 0; mask < (1 << n); mask++) {
            StringBuilder b = new StringBuilder();
            for (int k = 0; k < n; k++) {
                int d = number.charAt(k) - '0';
                b.append((mask & (1 << k)) != 0 ? (d + 5) % 10 : d);
            }
            r.add(asPana ? sorted(b.toString()) : b.toString());
        }
        return new ArrayList<>(r);
    }

    /** The panas holding both digits of the jodi (a doubled jodi digit needs two in the pana). */
    static List<String> cpPana(String jodi) {
        List<String> r = new ArrayList<>();
        for (String p : ALL) {
            String rest = p.replaceFirst(jodi.substring(0, 1), "");
            if (rest.length() == 2 && rest.contains(jodi.substring(1))) r.add(p);
        }
        return r;
    }

    static final JsonArray DIGIT_LIST = msList(DIGITS), JODI_LIST = msList(JODIS), PANA_LIST = msList(ALL),
            SINGLE_PANA = msList(SINGLE), DOUBLE_PANA = msList(DOUBLE), TRIPLE_PANA = msList(TRIPLE),
            SINGLE_GROUPED = grouped(SINGLE), DOUBLE_GROUPED = grouped(DOUBLE);
    static final JsonObject SP_MOTOR = map(MOTORS, m -> madeOf(m, SINGLE)),
            DP_MOTOR = map(MOTORS, m -> madeOf(m, DOUBLE)),
            PANA_FAMILY = map(ALL, p -> family(p, true)),
            CP_PANA = map(JODIS, Panas::cpPana),
            JODI_FAMILY = map(JODIS, j -> family(j, false));
}
