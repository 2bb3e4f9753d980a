package com.lm.sqi.thinktank.entity;

/**
 * Entry of the think tank "what" list; the adapter shows fixed text only.
 */
public class ThinkTankEntityWhat {
}
