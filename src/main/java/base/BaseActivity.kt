package base

import androidx.appcompat.app.AppCompatActivity

/** The base of the nav-graph generation's activities. */
abstract class BaseActivity : AppCompatActivity()
