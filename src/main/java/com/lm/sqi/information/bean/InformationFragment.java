/*
 * Empty class with no fields or methods.
 */
package com.lm.sqi.information.bean;

public class InformationFragment {

}
