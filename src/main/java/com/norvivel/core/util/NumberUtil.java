/*
 * Checks whether a string is a numeric literal and formats floats to a fixed number of decimals,
 * with "--" standing in for missing or unformattable values. The showRateLabel overloads take one
 * list element, optionally scale it, and pass it to show with two decimals.
 */
package com.norvivel.core.util;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 数值工具类
 */
public class NumberUtil {

	/**
	 * 判断字符串是否为数字类型
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isNumber(String str) {
		if (StrUtil.isEmpty(str))
			return false;
		int sz = str.length();
		char[] chars = str.toCharArray();
		// A leading minus is skipped, so "-5" is checked from index 1.
		int i = chars[0] == '-' ? 1 : 0;
		// Hex form needs a lowercase x and at least one hex digit: "0x1F" is true and "0x" is
		// false.
		if (sz > i + 1 && chars[i] == '0' && chars[i + 1] == 'x') {
			int j = i + 2;
			if (j == sz)
				return false;
			for (; j < chars.length; ++j) {
				if ((chars[j] < '0' || chars[j] > '9')
						&& (chars[j] < 'a' || chars[j] > 'f')
						&& (chars[j] < 'A' || chars[j] > 'F'))
					return false;
			}
			return true;
		}
		// The loop stops before the last character, leaving it to the suffix checks below.
		sz--;
		int decPoints = 0;
		int expPoints = 0;
		boolean expSign = false;
		boolean hasDigits = false;
		for (; i < sz || (i < sz + 1 && expSign && !hasDigits); i++) {

			if (chars[i] >= '0' && chars[i] <= '9') {
				hasDigits = true;
				expSign = false;

			} else if (chars[i] == '.') {
				if (decPoints > 0 || expPoints > 0) {
					return false;
				}
				decPoints++;
			} else if (chars[i] == 'e' || chars[i] == 'E') {
				if (expPoints > 0 || !hasDigits) {
					return false;
				}
				expSign = true;
				expPoints++;
			} else if (chars[i] == '+' || chars[i] == '-') {
				if (!expSign) {
					return false;
				}
				// After an exponent sign, digits are required again: "1e+5" is true and "1e+" is
				// false.
				hasDigits = false;
				expSign = false;
			} else {
				return false;
			}
		}

		// A trailing digit is accepted, a trailing 'e' is rejected, and a trailing '.' needs
		// earlier digits, so "5." is true and "." is false. d/D/f/F suffixes need digits, and l/L
		// also forbids an exponent, so "1.5f" is true and "1e5L" is false.
		if (i < chars.length) {
			if (chars[i] >= '0' && chars[i] <= '9') {
				return true;
			}
			if (chars[i] == 'e' || chars[i] == 'E') {
				return false;
			}
			if (chars[i] == '.') {
				if (decPoints > 0 || expPoints > 0) {
					return false;
				}
				return hasDigits;
			}
			if (!expSign && (chars[i] == 'd' || chars[i] == 'D'
					|| chars[i] == 'f' || chars[i] == 'F')) {
				return hasDigits;
			}
			if (chars[i] == 'l' || chars[i] == 'L') {
				return hasDigits && expPoints == 0;
			}
			return false;
		}

		// Reached only when the scan used up every character, as with "-", which gives false
		// because no digits were seen.
		return !expSign && hasDigits;
	}
	
	/**
	 * 按小数点位数截取数字
	 * @param n 数字
	 * @param len 小数点长度
	 * @return
	 */
	public static String show(Float n,int len) {
		// The pattern gets len zeros after the point: len 2 gives "0.00", so 3.14159 shows as
		// "3.14".
		String oldFormat = "0.";
		try {
			DecimalFormat nf = new DecimalFormat();
			for(int i=0;i<len;i++) {
				oldFormat += "0";
			}
			nf.applyPattern(oldFormat);
			return nf.format(n);
		} catch (Exception e) {
			// Any failure, such as a null n, is logged and the placeholder is returned.
			Logger.e("show error:" + e.getMessage());
		}
		return "--";
	}
	
	public static String showRateLabel(List<Float> data,int i) {
        // i must be a valid index into data; an out-of-range index throws from List.get.
        if(CollectionUtils.isEmpty(data)) {
        	return "--";
        }
    	Float v = data.get(i);
    	if(v == null) {
    		return "--";
    	}else {
    		return show(v, 2);
    	}
	}
	
	public static String showRateLabel(List<Float> data,int i,Float rate) { 
		if(CollectionUtils.isEmpty(data)) {
        	return "--";
        }
		Float v = data.get(i);
    	if(v == null) {
    		return "--";
    	}else {
    		// The value is scaled before formatting: 0.05 with rate 100 gives "5.00". rate must be
    		// non-null because it is unboxed.
    		v = v * rate;
    		return show(v, 2);
    	}
	}
	
	public static String showRateLabel(List<Float> data,int i,Float rate,Float prevClose) { 
		if(CollectionUtils.isEmpty(data)) {
        	return "--";
        }
		Float v = data.get(i);
    	if(v == null) {
    		return "--";
    	}else {
    		// Turns a rate into a price: v 1, prevClose 10 and rate 0.02 give 10 × 1.02 = "10.20".
    		// rate and prevClose must be non-null.
    		v = v * prevClose * (1 + rate);
    		return show(v, 2);
    	}
	}
}
