/*
 * Parses a page of template categories from JSON with Gson and checks that the values, including
 * list sizes, come through the model's getters. It also checks that hashCode copes with absent
 * fields.
 */
package com.app.provider.data.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import app.core.common.data.model.TemplateCategoryList;

public class AbstractPageCacheTest {

    @Test
    public void aPageOfCategoriesParsesIntoTheModel() {
        // classifyList, classifyName and videoTemplateVos are read through getCategories, getName
        // and getVideoTemplates, and the two empty objects still count as templates.
        String json = "{\"total\":1,\"isEnd\":1,\"nextFrom\":0,\"classifyList\":[{\"classifyId\":7,"
                + "\"classifyName\":\"Travel\",\"describe\":\"d\",\"icon\":\"i.png\",\"banner\":\"b.png\","
                + "\"videoTemplateVos\":[{},{}]}]}";

        TemplateCategoryList page = new Gson().fromJson(json, TemplateCategoryList.class);

        assertEquals(1, page.getTotal());
        TemplateCategory category = page.getCategories().get(0);
        assertEquals(7, category.getClassifyId());
        assertEquals("Travel", category.getName());
        assertEquals(2, category.getVideoTemplates().size());

        // a category that leaves fields out hashes like its equal
        String bare = "{\"classifyId\":7}";
        // Gson leaves absent fields unset, so hashCode runs with those fields unset.
        assertEquals(new Gson().fromJson(bare, TemplateCategory.class).hashCode(),
                new Gson().fromJson(bare, TemplateCategory.class).hashCode());
    }
}
