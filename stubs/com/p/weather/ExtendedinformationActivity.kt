// Stand-in for com.p.weather.ExtendedinformationActivity, the details page (extra "flag": 0 or 1)
// that only compiled-form actions which no screen runs would open: it shows nothing.
package com.p.weather

import androidx.appcompat.app.AppCompatActivity

class ExtendedinformationActivity : AppCompatActivity()
