/*
 * Builds Room's open helper for a one-table database and hands out the single UserDao. On a fresh
 * file at version 1, createAllTables creates the user table and Room's master table and records
 * the identity hash. onOpen then keeps the database handle and starts change tracking for the user
 * table. clearAllTables empties the table and then compacts the file.
 */
package com.braderix.persistance;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;

/**
 * The Room database for UserDatabase: one table, user, whose 42 columns are the ones UserDao_Impl
 * binds, keyed by userId.
 */
@SuppressWarnings("unchecked")
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * userId and ringtoneVisibility are the only NOT NULL columns, and every other column accepts
   * null.
   */
  private static final String CREATE_USER = "CREATE TABLE IF NOT EXISTS `user` (`checkData` TEXT, `checkInfo` INTEGER, "
            + "`ringtoneVisibility` INTEGER NOT NULL, `userId` TEXT NOT NULL, `image` TEXT, "
            + "`userName` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `personalId` TEXT, "
            + "`phoneNo` TEXT, `email` TEXT, `referralCode` TEXT, `cityName` TEXT, `countryName` TEXT, "
            + "`latitude` REAL, `longitude` REAL, `address` TEXT, `description` TEXT, "
            + "`description_ar` TEXT, `description_en` TEXT, `distance` TEXT, `linkProvider` TEXT, "
            + "`commercialNo` INTEGER, `userType` TEXT, `enterEmployee` TEXT, `status` TEXT, "
            + "`checkStatus` TEXT, `deviceID` TEXT, `amount` TEXT, `amountStatus` TEXT, "
            + "`activitionStatus` TEXT, `activitionCode` TEXT, `language` TEXT, `isNotify` TEXT, "
            + "`deviceType` TEXT, `linkAndroid` TEXT, `linkApple` TEXT, `googleKey` TEXT, "
            + "`hasSubscribe` INTEGER, `enterInfo` INTEGER, `tutorAvailability` TEXT, "
            + "PRIMARY KEY(`userId`))";

  /** Room checks the stored schema against this hash of CREATE_USER when the database opens. */
  private static final String IDENTITY_HASH = "f9a6e86da5dff1db418292f8936b3a2b";

  /**
   * It is volatile so that getUserDao's double-checked lock publishes a fully built DAO.
   */
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(CREATE_USER);
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the user table; Room's master table stays.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored in the base class and invalidation tracking is set up on it, so
        // change notifications for user work from here on.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    };
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(new RoomOpenHelper(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH))
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so user is the only table observed.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "user");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after the transaction ends, even if the delete failed. A full checkpoint moves
      // write-ahead log pages into the file, and VACUUM, which SQLite refuses inside a
      // transaction, is skipped while one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // The DAO is created lazily, once per database. The unlocked check skips locking once it
    // exists, and the check under the lock stops two threads from each building one.
    if (_userDao != null) {
      return _userDao;
    }
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserDao_Impl(this);
      }
      return _userDao;
    }
  }
}
