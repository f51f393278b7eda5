/*
 * Holds seven content lambdas, each built once through l0.c_2.b with its own integer key and
 * false. All seven share one body: cast the three untyped arguments, then either call f() on the
 * composer or draw their content. Two draw list items, LongRouteHeader and TravelSuggestions. Five
 * pass a fixed label and color to material3 b1_2.b, with mostly zero, null and false for the
 * remaining arguments. The fields are var and @JvmField, so other code can read or replace them
 * directly.
 */
package app.elnenia.ui

import androidx.compose.ui.graphics.Color

object TripComposables {

    @JvmField
    var headerItemLambda: Function3<s.c_2, e0.i_2, Int, Unit> = l0.c_2.b(
        2040638216, false,
        object : Function3<Any?, Any?, Any?, Any?> {
            // Arguments arrive as Any?, so a wrong type in p1, p2 or p3 fails its cast with
            // ClassCastException before anything is drawn.
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                val `$this$item` = p1 as s.c_2
                val `$composer` = p2 as e0.i_2
                // Casting through Number accepts any boxed numeric type before it is narrowed to
                // Int.
                val `$changed` = (p3 as Number).toInt()
                // Worked example: with changed = 0x10, masking with 0x51 gives 0x10, so the
                // composer's E() decides whether f() runs. With changed = 0x11, the mask gives
                // 0x11, so LongRouteHeader is drawn without consulting E().
                if ((`$changed` and 0x51) == 0x10 && `$composer`.E()) {
                    `$composer`.f()
                } else {
                    LongRouteHeader(`$composer`, 0)
                }
                // Unit is returned explicitly because the anonymous object declares Any? as its
                // return type.
                return Unit
            }
        }
    ) as Function3<s.c_2, e0.i_2, Int, Unit>

    /**
     * Differs from headerItemLambda only in its key and in the content drawn.
     */
    @JvmField
    var suggestionsItemLambda: Function3<s.c_2, e0.i_2, Int, Unit> = l0.c_2.b(
        -64369871, false,
        object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                val `$this$item` = p1 as s.c_2
                val `$composer` = p2 as e0.i_2
                val `$changed` = (p3 as Number).toInt()
                // Uses the same flag test as headerItemLambda, but draws TravelSuggestions instead.
                if ((`$changed` and 0x51) == 0x10 && `$composer`.E()) {
                    `$composer`.f()
                } else {
                    TravelSuggestions(`$composer`, 0)
                }
                return Unit
            }
        }
    ) as Function3<s.c_2, e0.i_2, Int, Unit>

    /**
     * Save button content, label "保存" (save). Unlike the other button lambdas, it also passes
     * a9.b_2.W(20) and v1.p_2.p, and it uses 200070 and 131026 where the others use 390 and
     * 131066.
     */
    @JvmField
    var saveButtonLambda: Function3<r.a1_2, e0.i_2, Int, Unit> = l0.c_2.b(
        -1320293100, false,
        object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                val `$this$Button` = p1 as r.a1_2
                val `$composer` = p2 as e0.i_2
                val `$changed` = (p3 as Number).toInt()
                if ((`$changed` and 0x51) == 0x10 && `$composer`.E()) {
                    `$composer`.f()
                } else {
                    androidx.compose.material3.b1_2.b(
                        "保存",
                        null,
                        Color(4279786155L), // 0xFF185AAB
                        a9.b_2.W(20),
                        null,
                        v1.p_2.p,
                        null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        null, `$composer`, 200070, 0, 131026
                    )
                }
                return Unit
            }
        }
    ) as Function3<r.a1_2, e0.i_2, Int, Unit>

    /**
     * Shares its label "取消" and all trailing arguments with textCancelButtonLambda. Only the color
     * differs, 0xFF334155 here against 0xFF475569 there.
     */
    @JvmField
    var cancelButtonLambda: Function3<r.a1_2, e0.i_2, Int, Unit> = l0.c_2.b(
        -909971898, false,
        object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                val `$this$Button` = p1 as r.a1_2
                val `$composer` = p2 as e0.i_2
                val `$changed` = (p3 as Number).toInt()
                if ((`$changed` and 0x51) == 0x10 && `$composer`.E()) {
                    `$composer`.f()
                } else {
                    androidx.compose.material3.b1_2.b(
                        "取消",
                        null,
                        Color(4281549141L), // 0xFF334155
                        0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        null, `$composer`, 390, 0, 131066
                    )
                }
                return Unit
            }
        }
    ) as Function3<r.a1_2, e0.i_2, Int, Unit>

    /**
     * Delete confirmation content, label "确认删除". Apart from the label, it passes exactly the same
     * arguments as confirmButtonLambda.
     */
    @JvmField
    var deleteButtonLambda: Function3<r.a1_2, e0.i_2, Int, Unit> = l0.c_2.b(
        1314675887, false,
        object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                val `$this$Button` = p1 as r.a1_2
                val `$composer` = p2 as e0.i_2
                val `$changed` = (p3 as Number).toInt()
                if ((`$changed` and 0x51) == 0x10 && `$composer`.E()) {
                    `$composer`.f()
                } else {
                    // Uses the same white as confirmButtonLambda.
                    androidx.compose.material3.b1_2.b(
                        "确认删除",
                        null,
                        Color.White,
                        0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        null, `$composer`, 390, 0, 131066
                    )
                }
                return Unit
            }
        }
    ) as Function3<r.a1_2, e0.i_2, Int, Unit>

    /**
     * Same call shape as cancelButtonLambda, so changing one cancel label without the other leaves
     * the two cancel texts out of step.
     */
    @JvmField
    var textCancelButtonLambda: Function3<r.a1_2, e0.i_2, Int, Unit> = l0.c_2.b(
        -1985889242, false,
        object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                val `$this$TextButton` = p1 as r.a1_2
                val `$composer` = p2 as e0.i_2
                val `$changed` = (p3 as Number).toInt()
                if ((`$changed` and 0x51) == 0x10 && `$composer`.E()) {
                    `$composer`.f()
                } else {
                    androidx.compose.material3.b1_2.b(
                        "取消",
                        null,
                        Color(4282865001L), // 0xFF475569
                        0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        null, `$composer`, 390, 0, 131066
                    )
                }
                return Unit
            }
        }
    ) as Function3<r.a1_2, e0.i_2, Int, Unit>

    /**
     * Label "确定" (OK). deleteButtonLambda repeats this argument list with its own label, so a
     * change to the shared trailing arguments here should be mirrored there to keep the two alike.
     */
    @JvmField
    var confirmButtonLambda: Function3<r.a1_2, e0.i_2, Int, Unit> = l0.c_2.b(
        286494355, false,
        object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                val `$this$Button` = p1 as r.a1_2
                val `$composer` = p2 as e0.i_2
                val `$changed` = (p3 as Number).toInt()
                if ((`$changed` and 0x51) == 0x10 && `$composer`.E()) {
                    `$composer`.f()
                } else {
                    androidx.compose.material3.b1_2.b(
                        "确定",
                        null,
                        Color.White,
                        0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        null, `$composer`, 390, 0, 131066
                    )
                }
                return Unit
            }
        }
    ) as Function3<r.a1_2, e0.i_2, Int, Unit>
}
