/*
 * Implements SearchHistoryDatabase on Room's runtime. It builds the SQLite open helper whose
 * delegate creates, drops, validates and opens the four history tables, and it hands out one DAO
 * instance per table. On a new file the delegate runs createAllTables, and after a migration it
 * runs onValidateSchema; onOpen then stores the database and starts the invalidation tracker. The
 * tracker watches the same four table names that createAllTables creates. clearAllTables empties
 * those tables in one transaction and then compacts the file.
 */
package com.torvera.android.activities.datastore.searchhistory

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.torvera.android.activities.datastore.searchhistory.myfolder.MyfolderSearchHistoryDao
import com.torvera.android.activities.datastore.searchhistory.myfolder.MyfolderSearchHistoryDao_Impl
import com.torvera.android.activities.datastore.searchhistory.myrecipes.MyRecipesSearchHistoryDao
import com.torvera.android.activities.datastore.searchhistory.myrecipes.MyRecipesSearchHistoryDao_Impl
import com.torvera.android.activities.datastore.searchhistory.tsukurepo.TsukurepoSearchHistoryDao
import com.torvera.android.activities.datastore.searchhistory.tsukurepo.TsukurepoSearchHistoryDao_Impl

class SearchHistoryDatabase_Impl : SearchHistoryDatabase() {
  /**
   * Each DAO is built on first request and reused afterwards. Kotlin's default lazy is
   * synchronized, so concurrent first calls still produce a single instance.
   */
  private val _searchHistoryDao: Lazy<SearchHistoryDao> = lazy {
    SearchHistoryDao_Impl(this)
  }

  private val _myRecipesSearchHistoryDao: Lazy<MyRecipesSearchHistoryDao> = lazy {
    MyRecipesSearchHistoryDao_Impl(this)
  }

  private val _tsukurepoSearchHistoryDao: Lazy<TsukurepoSearchHistoryDao> = lazy {
    TsukurepoSearchHistoryDao_Impl(this)
  }

  private val _myfolderSearchHistoryDao: Lazy<MyfolderSearchHistoryDao> = lazy {
    MyfolderSearchHistoryDao_Impl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate version 2 must match the @Database version. Of the two strings after the
    // delegate, the first is the identity hash and must equal the one written into
    // room_master_table below; the second is the legacy hash.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      // Runs on a brand-new file, and IF NOT EXISTS makes each statement harmless when a table is
      // already there. Every table has an autoincrement id and a non-null keyword, matching what
      // onValidateSchema expects.
      override fun createAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_recipes_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tsukurepo_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `myfolder_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)")
        // room_master_table holds the schema identity in the single row with id 42, which INSERT
        // OR REPLACE overwrites. RoomOpenHelper compares that stored value with the identity hash
        // on later opens to detect a schema change made without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2aa696b4c0e459852954957dd748e57')")
      }

      // Destructive path: drops all four tables, then tells every registered callback through
      // onDestructiveMigration. mCallbacks is null when no callback was added.
      override fun dropAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("DROP TABLE IF EXISTS `search_history`")
        _db.execSQL("DROP TABLE IF EXISTS `my_recipes_search_history`")
        _db.execSQL("DROP TABLE IF EXISTS `tsukurepo_search_history`")
        _db.execSQL("DROP TABLE IF EXISTS `myfolder_search_history`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(_db)
          }
        }
      }

      // Passes first creation of the file to each registered callback.
      override fun onCreate(_db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(_db)
          }
        }
      }

      // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
      // that queries or observes through this database finds it ready.
      override fun onOpen(_db: SupportSQLiteDatabase) {
        mDatabase = _db
        internalInitInvalidationTracker(_db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(_db)
          }
        }
      }

      // Runs before migrations and drops any FTS content sync triggers Room created; no entity
      // here is FTS.
      override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(_db)
      }

      override fun onPostMigrate(_db: SupportSQLiteDatabase) {
      }

      // Compares each table in the file with the shape the entities expect, in the order
      // search_history, my_recipes, tsukurepo, myfolder. The first mismatch returns false with an
      // Expected/Found message, and the result is true only when all four match.
      override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSearchHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        // Column arguments are name, SQL type, not-null, primary-key position and default. id is
        // key column 1, keyword has position 0 because it is not in the key, and neither column
        // has a default.
        _columnsSearchHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistory.put("keyword", TableInfo.Column("keyword", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets: the expected table has no foreign keys and no indices.
        val _foreignKeysSearchHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSearchHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSearchHistory: TableInfo = TableInfo("search_history", _columnsSearchHistory,
            _foreignKeysSearchHistory, _indicesSearchHistory)
        // TableInfo.read inspects the live table, so a file whose columns differ fails here.
        val _existingSearchHistory: TableInfo = TableInfo.read(_db, "search_history")
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return RoomOpenHelper.ValidationResult(false,
              "search_history(com.torvera.android.activities.datastore.searchhistory.SearchHistory).\n Expected:\n" + _infoSearchHistory + "\n"
              + " Found:\n" + _existingSearchHistory)
        }
        // Same check repeated for my_recipes_search_history, whose columns are identical to those
        // of search_history.
        val _columnsMyRecipesSearchHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsMyRecipesSearchHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyRecipesSearchHistory.put("keyword", TableInfo.Column("keyword", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMyRecipesSearchHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMyRecipesSearchHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMyRecipesSearchHistory: TableInfo = TableInfo("my_recipes_search_history",
            _columnsMyRecipesSearchHistory, _foreignKeysMyRecipesSearchHistory,
            _indicesMyRecipesSearchHistory)
        val _existingMyRecipesSearchHistory: TableInfo = TableInfo.read(_db, "my_recipes_search_history")
        if (!_infoMyRecipesSearchHistory.equals(_existingMyRecipesSearchHistory)) {
          return RoomOpenHelper.ValidationResult(false,
              "my_recipes_search_history(com.torvera.android.activities.datastore.searchhistory.myrecipes.MyRecipesSearchHistory).\n Expected:\n" + _infoMyRecipesSearchHistory + "\n"
              + " Found:\n" + _existingMyRecipesSearchHistory)
        }
        val _columnsTsukurepoSearchHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsTsukurepoSearchHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTsukurepoSearchHistory.put("keyword", TableInfo.Column("keyword", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTsukurepoSearchHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTsukurepoSearchHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTsukurepoSearchHistory: TableInfo = TableInfo("tsukurepo_search_history",
            _columnsTsukurepoSearchHistory, _foreignKeysTsukurepoSearchHistory,
            _indicesTsukurepoSearchHistory)
        val _existingTsukurepoSearchHistory: TableInfo = TableInfo.read(_db, "tsukurepo_search_history")
        if (!_infoTsukurepoSearchHistory.equals(_existingTsukurepoSearchHistory)) {
          return RoomOpenHelper.ValidationResult(false,
              "tsukurepo_search_history(com.torvera.android.activities.datastore.searchhistory.tsukurepo.TsukurepoSearchHistory).\n Expected:\n" + _infoTsukurepoSearchHistory + "\n"
              + " Found:\n" + _existingTsukurepoSearchHistory)
        }
        val _columnsMyfolderSearchHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsMyfolderSearchHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyfolderSearchHistory.put("keyword", TableInfo.Column("keyword", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMyfolderSearchHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMyfolderSearchHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMyfolderSearchHistory: TableInfo = TableInfo("myfolder_search_history",
            _columnsMyfolderSearchHistory, _foreignKeysMyfolderSearchHistory,
            _indicesMyfolderSearchHistory)
        val _existingMyfolderSearchHistory: TableInfo = TableInfo.read(_db, "myfolder_search_history")
        if (!_infoMyfolderSearchHistory.equals(_existingMyfolderSearchHistory)) {
          return RoomOpenHelper.ValidationResult(false,
              "myfolder_search_history(com.torvera.android.activities.datastore.searchhistory.myfolder.MyfolderSearchHistory).\n Expected:\n" + _infoMyfolderSearchHistory + "\n"
              + " Found:\n" + _existingMyfolderSearchHistory)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "d2aa696b4c0e459852954957dd748e57", "3512dc99e5d45c544727521682dffd0a")
    // The helper uses the configured file name and this callback, and
    // config.sqliteOpenHelperFactory chooses the SQLite implementation that creates it.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun clearAllTables() {
    // Room's main-thread check runs first, because deleting and vacuuming can block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All four DELETEs share one transaction, so on failure none of the tables is emptied.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `search_history`")
      _db.execSQL("DELETE FROM `my_recipes_search_history`")
      _db.execSQL("DELETE FROM `tsukurepo_search_history`")
      _db.execSQL("DELETE FROM `myfolder_search_history`")
      super.setTransactionSuccessful()
    } finally {
      // The finally block always ends the transaction, then forces a full WAL checkpoint and runs
      // VACUUM to shrink the file. VACUUM is skipped while an outer transaction is still open,
      // because SQLite rejects VACUUM inside a transaction.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * The two empty maps mean there are no shadow tables and no views. The tracker watches the four
   * listed tables, so observers of any of them are notified after writes.
   */
  override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, HashMap(0), HashMap(0), "search_history", "my_recipes_search_history", "tsukurepo_search_history", "myfolder_search_history")

  /**
   * No auto-migrations exist, so this returns an empty list and ignores the spec map.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = ArrayList<Migration>()

  /**
   * Maps each DAO interface to the type converters its implementation needs, and Room checks these
   * against the converters supplied when the database is built.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(SearchHistoryDao::class.java, SearchHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MyRecipesSearchHistoryDao::class.java,
        MyRecipesSearchHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TsukurepoSearchHistoryDao::class.java,
        TsukurepoSearchHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MyfolderSearchHistoryDao::class.java,
        MyfolderSearchHistoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty, because no auto-migration specs are required.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Each accessor returns the lazy instance, so repeated calls give the same DAO.
   */
  public override fun searchHistoryDao(): SearchHistoryDao = _searchHistoryDao.value

  public override fun myRecipesSearchHistoryDao(): MyRecipesSearchHistoryDao =
      _myRecipesSearchHistoryDao.value

  public override fun tsukurepoSearchHistoryDao(): TsukurepoSearchHistoryDao =
      _tsukurepoSearchHistoryDao.value

  public override fun myFolderSearchHistoryDao(): MyfolderSearchHistoryDao =
      _myfolderSearchHistoryDao.value
}
