package com.p.weather

import i9.b0_2

import k8.l_2

import x8.p_2

class RefreshCoroutine(
    @JvmField val fragment: WeatherFragment,
    completion: o8.d_2<Any?>?
) : q8.i_2(2, completion), p_2<Any?, Any?, Any?> {
    override fun g0(o: Any?, o1: Any?): Any? {
        val scope = o as b0_2
        val completion = o1 as o8.d_2<*>
        val coroutine = RefreshCoroutine(fragment, completion as o8.d_2<Any?>)
        val unit = l_2.a
        p8.a_2.COROUTINE_SUSPENDED
        n9.a_2.Z(unit)
        fragment.getViewModel().refresh()
        return unit
    }

    /**
     * n9.a_2.Z is applied to the incoming result first, then refresh() runs. The method always
     * returns Unit and never returns COROUTINE_SUSPENDED.
     */
    override fun j(o: Any?): Any? {
        p8.a_2.COROUTINE_SUSPENDED
        n9.a_2.Z(o)
        fragment.getViewModel().refresh()
        return l_2.a
    }

    /**
     * Each completion gets its own instance bound to the same fragment.
     */
    override fun b(o: Any?, completion: o8.d_2<*>): o8.d_2<l_2> {
        return RefreshCoroutine(fragment, completion as o8.d_2<Any?>) as o8.d_2<l_2>
    }
}
