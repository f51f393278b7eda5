package com.p.weather

import androidx.appcompat.app.AppCompatActivity

/**
 * The details page that the life page's action row opens (extra "flag": 0 or 1); it shows nothing.
 */
class ExtendedinformationActivity : AppCompatActivity()
