/*
 * Defines the app's solar-term table as one list, built when the object is first accessed. Each
 * season gives a name, a motto, a background drawable and its six terms. Each term gives a Chinese
 * name, an English name, its usual date span as display text, an image and two texts: a
 * description and advice. The date spans are plain strings, so nothing here parses them or works
 * out which term is current.
 */
package app.weather.ui

import com.p.weather.common.R

/**
 * The app's solar-term data: the four seasons, six terms each, in calendar order from 立春.
 */
object SolarTermData {
    /**
     * Spring is at index 0 and winter at index 3. Winter runs on into 小寒 and 大寒 in January, so the
     * order follows the solar year from 立春 and not the months from January. Term i of the year,
     * counting from 0, is term i mod 6 of season i / 6. For example, 夏至 is term 9, which is term 3
     * of season 1.
     */
    val SEASONS: List<SolarSeason> = listOf(
        SolarSeason(
            "春", "春生 · 万物复苏", R.drawable.solar_bg_spring, listOf(
                SolarTerm("立春", "Beginning of Spring", "2月3日-5日", R.drawable.solar_lichun,
                    "立春是二十四节气之首，东风解冻，蛰虫始振，鱼陟负冰，春季由此开始。",
                    "早晚仍寒，注意“春捂”，不宜过早减衣。"),
                SolarTerm("雨水", "Rain Water", "2月18日-20日", R.drawable.solar_yushui,
                    "雨水时节气温回升，冰雪融化，降水增多，草木萌动。",
                    "空气湿冷，出行留意降雨，注意防寒防潮。"),
                SolarTerm("惊蛰", "Awakening of Insects", "3月5日-7日", R.drawable.solar_jingzhe,
                    "春雷始鸣，惊醒蛰伏的虫类，桃始华，黄鹂鸣，春耕开始。",
                    "天气乍暖还寒，雷雨天气增多，外出注意防雷。"),
                SolarTerm("春分", "Spring Equinox", "3月20日-21日", R.drawable.solar_chunfen,
                    "太阳直射赤道，昼夜等长，此后北半球白昼渐长，玄鸟至，雷乃发声。",
                    "气温多变，适合踏青放风筝，注意花粉过敏。"),
                SolarTerm("清明", "Clear and Bright", "4月4日-6日", R.drawable.solar_qingming,
                    "气清景明，万物皆显，桐始华，田鼠化为鴽，虹始见。",
                    "春雨绵绵，扫墓踏青注意防滑与防火。"),
                SolarTerm("谷雨", "Grain Rain", "4月19日-21日", R.drawable.solar_guyu,
                    "雨生百谷，降水明显增加，萍始生，鸣鸠拂其羽，是春季最后一个节气。",
                    "湿度增大，注意祛湿，适量运动。")
            )
        ),
        SolarSeason(
            "夏", "夏长 · 草木繁茂", R.drawable.solar_bg_summer, listOf(
                SolarTerm("立夏", "Beginning of Summer", "5月5日-7日", R.drawable.solar_lixia,
                    "立夏标志着夏季开始，蝼蝈鸣，蚯蚓出，王瓜生，气温明显升高。",
                    "午后气温较高，注意补水，饮食宜清淡。"),
                SolarTerm("小满", "Grain Buds", "5月20日-22日", R.drawable.solar_xiaoman,
                    "夏熟作物籽粒开始饱满但未成熟，苦菜秀，靡草死，麦秋至。",
                    "雨水渐多，注意防暑防潮。"),
                SolarTerm("芒种", "Grain in Ear", "6月5日-7日", R.drawable.solar_mangzhong,
                    "有芒的麦子快收，有芒的稻子可种，螳螂生，鵙始鸣，农事最忙。",
                    "南方进入梅雨季，注意防霉防雨。"),
                SolarTerm("夏至", "Summer Solstice", "6月21日-22日", R.drawable.solar_xiazhi,
                    "太阳直射北回归线，北半球白昼最长，鹿角解，蝉始鸣，半夏生。",
                    "日照强烈，外出注意防晒，避免正午暴晒。"),
                SolarTerm("小暑", "Minor Heat", "7月6日-8日", R.drawable.solar_xiaoshu,
                    "暑气渐盛但未到最热，温风至，蟋蟀居宇，鹰始鸷。",
                    "高温多雷雨，注意防暑降温与雷电。"),
                SolarTerm("大暑", "Major Heat", "7月22日-24日", R.drawable.solar_dashu,
                    "一年中最炎热的时期，腐草为萤，土润溽暑，大雨时行。",
                    "高温高湿，减少户外活动，及时补充水分。")
            )
        ),
        SolarSeason(
            "秋", "秋收 · 天高气爽", R.drawable.solar_bg_autumn, listOf(
                SolarTerm("立秋", "Beginning of Autumn", "8月7日-9日", R.drawable.solar_liqiu,
                    "立秋标志着秋季开始，凉风至，白露降，寒蝉鸣，但暑热未消。",
                    "“秋老虎”仍在，白天注意防暑，早晚渐凉。"),
                SolarTerm("处暑", "End of Heat", "8月22日-24日", R.drawable.solar_chushu,
                    "处即终止，暑气至此结束，鹰乃祭鸟，天地始肃，禾乃登。",
                    "昼夜温差加大，注意适时添衣。"),
                SolarTerm("白露", "White Dew", "9月7日-9日", R.drawable.solar_bailu,
                    "天气转凉，夜间水汽凝结成露，鸿雁来，玄鸟归，群鸟养羞。",
                    "早晚凉意明显，注意腹部与足部保暖。"),
                SolarTerm("秋分", "Autumn Equinox", "9月22日-24日", R.drawable.solar_qiufen,
                    "昼夜再次等长，此后北半球昼短夜长，雷始收声，蛰虫坯户，水始涸。",
                    "秋高气爽，适合登高远足，注意防燥润肺。"),
                SolarTerm("寒露", "Cold Dew", "10月8日-9日", R.drawable.solar_hanlu,
                    "露水更凉，将要凝结，鸿雁来宾，雀入大水为蛤，菊有黄华。",
                    "气温下降明显，注意防寒保暖。"),
                SolarTerm("霜降", "Frost's Descent", "10月23日-24日", R.drawable.solar_shuangjiang,
                    "天气渐冷，开始有霜，豺乃祭兽，草木黄落，蛰虫咸俯，是秋季最后一个节气。",
                    "早晚寒凉，北方注意防霜冻。")
            )
        ),
        SolarSeason(
            "冬", "冬藏 · 瑞雪兆丰", R.drawable.solar_bg_winter, listOf(
                SolarTerm("立冬", "Beginning of Winter", "11月7日-8日", R.drawable.solar_lidong,
                    "立冬标志着冬季开始，水始冰，地始冻，雉入大水为蜃。",
                    "冷空气活动频繁，注意添衣保暖。"),
                SolarTerm("小雪", "Minor Snow", "11月22日-23日", R.drawable.solar_xiaoxue,
                    "气温下降，开始降雪但雪量不大，虹藏不见，天气上升地气下降。",
                    "天气干燥寒冷，注意保湿与防寒。"),
                SolarTerm("大雪", "Major Snow", "12月6日-8日", R.drawable.solar_daxue,
                    "降雪可能性增大，鹖鴠不鸣，虎始交，荔挺出。",
                    "出行注意道路结冰，驾车减速慢行。"),
                SolarTerm("冬至", "Winter Solstice", "12月21日-23日", R.drawable.solar_dongzhi,
                    "太阳直射南回归线，北半球白昼最短，蚯蚓结，麋角解，水泉动，此后进入数九寒天。",
                    "北方吃饺子、南方吃汤圆，注意防寒保暖。"),
                SolarTerm("小寒", "Minor Cold", "1月5日-7日", R.drawable.solar_xiaohan,
                    "天气寒冷但尚未到极点，雁北乡，鹊始巢，雉始雊。",
                    "严寒时节，注意头颈与手脚保暖。"),
                SolarTerm("大寒", "Major Cold", "1月20日-21日", R.drawable.solar_dahan,
                    "一年中最寒冷的时期之一，鸡始乳，征鸟厉疾，水泽腹坚，是二十四节气之末。",
                    "天寒地冻，减少清晨外出，预防感冒。")
            )
        )
    )
}
