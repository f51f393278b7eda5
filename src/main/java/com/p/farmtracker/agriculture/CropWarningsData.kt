/*
 * A fixed table of three crop categories with four HazardItems each. The same hazard title can
 * appear in more than one category with different effects and advice; 暴雨 appears under both grain
 * and vegetable. fromId maps a categoryId back to its entry.
 */
package com.p.farmtracker.agriculture

import app.agriculture.ui.HazardItem

/**
 * The crop categories and the weather hazards of each. A hazard's title is the alert name it
 * answers to (see AlertMatcher).
 */
enum class CropWarningsData(val categoryId: String, val categoryName: String, val hazards: List<HazardItem>) {
    /**
     * The first argument is the categoryId that fromId matches on. Records carry it as their
     * categoryId, so changing it stops existing records from finding their category.
     */
    GRAIN(
        "grain", "粮食作物", listOf(
            HazardItem("暴雨", 0xFF3478C5, "农田渍涝，作物倒伏、根系缺氧", "应对：", "及时清沟排水，扶正倒伏植株"),
            HazardItem("干旱", 0xFFFF8A3D, "土壤缺墒，影响出苗与灌浆", "应对：", "适时灌溉，覆盖保墒"),
            HazardItem("大风", 0xFF607D8B, "植株倒伏，籽粒脱落", "应对：", "培土加固，适时抢收"),
            HazardItem("高温", 0xFFFF3F46, "花粉活力下降，结实率降低", "应对：", "灌水降温，叶面喷肥"),
        )
    ),
    VEGETABLE(
        "vegetable", "蔬菜", listOf(
            HazardItem("寒潮", 0xFF00ACC1, "叶片冻伤，生长停滞", "应对：", "覆盖保温，加固大棚"),
            HazardItem("暴雨", 0xFF3478C5, "田间积水，病害蔓延", "应对：", "雨后排水，及时喷药防病"),
            HazardItem("霜冻", 0xFF90A4AE, "嫩叶受冻，品质下降", "应对：", "夜间覆膜，熏烟防霜"),
            HazardItem("高温", 0xFFFF3F46, "落花落果，易生日灼", "应对：", "遮阳降温，早晚浇水"),
        )
    ),
    FRUIT(
        "fruit", "果树", listOf(
            HazardItem("台风", 0xFF7E57C2, "折枝落果，果园受淹", "应对：", "提前采收，支撑加固"),
            HazardItem("冰雹", 0xFF5C6BC0, "果面受伤，枝叶破损", "应对：", "架设防雹网，灾后修剪"),
            HazardItem("霜冻", 0xFF90A4AE, "花器受冻，坐果率低", "应对：", "花期灌水，熏烟防霜"),
            HazardItem("大风", 0xFF607D8B, "吹落花果，损伤枝条", "应对：", "绑枝固定，设置防风障"),
        )
    );

    companion object {
        /**
         * Returns null for a null or unknown id, so callers must handle a missing category; the
         * match is exact and case-sensitive.
         */
        fun fromId(id: String?): CropWarningsData? = entries.firstOrNull { it.categoryId == id }
    }
}
