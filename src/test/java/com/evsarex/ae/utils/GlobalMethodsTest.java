/*
 * Checks GlobalMethods' digit rules on fixed inputs. It covers the digit-sum helpers, counts of
 * repeated digits and what checkDpNumber accepts as a motor.
 */
package com.evsarex.ae.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The digit rules the bid screens and the stand-in's lists rest on. */
public class GlobalMethodsTest {
    final GlobalMethods gm = new GlobalMethods(null);

    @Test
    public void digitSumsAndRepeatedDigits() {
        // 1 + 2 + 8 = 11 here, while the second helper returns its sum as text: 9 + 9 + 9 gives
        // "27".
        assertEquals(11, GlobalMethods.sumOfDigitsInString("128"));
        assertEquals("27", GlobalMethods.getSumOfDigitOfString("999"));
        assertTrue(gm.hasExactlyTwoSameDigits("112"));
        assertTrue(gm.hasExactlyTwoSameDigits("121"));
        assertFalse(gm.hasExactlyTwoSameDigits("123"));
        // "Exactly" is strict: three equal digits fail the two-digit check, and four fail the
        // three-digit check.
        assertFalse(gm.hasExactlyTwoSameDigits("111"));
        assertTrue(gm.hasExactlyThreeSameDigits("777"));
        assertFalse(gm.hasExactlyThreeSameDigits("772"));
        assertFalse(gm.hasExactlyThreeSameDigits("7777"));
    }

    @Test
    public void aMotorIsThreeToTenDifferentDigitsInPanaOrder() {
        assertTrue(gm.checkDpNumber("123"));
        assertTrue(gm.checkDpNumber("5790"));
        assertTrue(gm.checkDpNumber("1234567890"));
        // In this order 0 ranks after 9, so 5790 passes and 0123 fails; 1123 fails on the repeated
        // 1 and 12 on length.
        assertFalse(gm.checkDpNumber("12"));
        assertFalse(gm.checkDpNumber("0123"));
        assertFalse(gm.checkDpNumber("1123"));
        assertFalse(gm.checkDpNumber("321"));
        assertFalse(gm.checkDpNumber("12a4"));
    }
}
