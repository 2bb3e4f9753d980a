package com.lm.sqi.mall.entity;

/**
 * Category navigation of the mall.
 */
public class CategoryEntity {


    public static class CategoryNav {

        private String name;

        public String getName() {
            return name;
        }
    }
}
