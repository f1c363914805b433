/*
 * Stores and reads User rows in the SQLite table `user` for the UserDao interface, on top of the
 * androidx Room runtime. The constructor builds three reusable statement holders on the shared
 * RoomDatabase: a 42-column insert, a delete keyed on userId, and a delete of every row.
 * insertAll, delete and nukeTable each run one of these inside a transaction of their own. getAll
 * and loadUser run a query that returns at most one row and copy each column onto a new User,
 * turning stored 1/0 integers back into Booleans and NULL into null. Every pooled statement or
 * cursor a method acquires is released in a finally block, so it is returned even when the SQL
 * throws.
 */
package com.braderix.persistance;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braderix.data.model.User;

/**
 * Implements each UserDao operation against one RoomDatabase; its only state is the four final
 * fields set in the constructor, so calls share the adapters and the database but keep no data
 * between calls.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Database that runs every adapter, shared statement and query in this class, and the object
   * whose beginTransaction, setTransactionSuccessful and endTransaction bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row per User through the INSERT OR ABORT statement below; insertAll passes its
   * whole array to it.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Binds only userId into its DELETE statement, so every other field of the User given to delete
   * is ignored when choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  /**
   * Holds the compiled delete-everything statement, which nukeTable acquires before its
   * transaction and releases after it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only attaches the three statement holders to __db; no insert or delete is executed until one
   * of the DAO methods below uses them.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The 42 placeholders are matched to the column list by position, so bind must set index n
        // from the nth column: 1 is checkData, 35 is isNotify, 42 is tutorAvailability. OR ABORT
        // makes a constraint conflict throw; in insertAll that exception skips
        // setTransactionSuccessful, so the whole batch is rolled back rather than kept in part.
        return "INSERT OR ABORT INTO `user` (`checkData`,`checkInfo`,`ringtoneVisibility`,`userId`,`image`,`userName`,`firstName`,`middleName`,`lastName`,`personalId`,`phoneNo`,`email`,`referralCode`,`cityName`,`countryName`,`latitude`,`longitude`,`address`,`description`,`description_ar`,`description_en`,`distance`,`linkProvider`,`commercialNo`,`userType`,`enterEmployee`,`status`,`checkStatus`,`deviceID`,`amount`,`amountStatus`,`activitionStatus`,`activitionCode`,`language`,`isNotify`,`deviceType`,`linkAndroid`,`linkApple`,`googleKey`,`hasSubscribe`,`enterInfo`,`tutorAvailability`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Each nullable field follows one pattern: a null getter result binds SQL NULL, anything
        // else binds with the call that fits its Java type, bindString here, bindDouble for
        // coordinates, bindLong for commercialNo.
        if (value.getCheckData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCheckData());
        }
        // A nullable Boolean is stored as an integer with three states: true binds 1, false binds
        // 0 and null binds NULL, which the read methods turn back into the same three values.
        final Integer _tmp;
        if (value.getCheckInfo() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCheckInfo() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // There is no null check here, so this step expects getRingtoneVisibility to yield a
        // value; the column always receives 1 or 0 from this method.
        final int _tmp_1;
        _tmp_1 = value.getRingtoneVisibility() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getPersonalId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPersonalId());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoneNo());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        if (value.getReferralCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReferralCode());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCityName());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountryName());
        }
        // Latitude and longitude go in as REAL values through bindDouble, so a value such as 24.5
        // is stored as a number, not as text.
        if (value.getLatitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getLongitude());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAddress());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDescription());
        }
        if (value.getDescriptionAr() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDescriptionAr());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDescriptionEn());
        }
        // distance is bound as text, unlike the two coordinates above, and is read back with
        // getString.
        if (value.getDistance() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDistance());
        }
        if (value.getLinkProvider() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLinkProvider());
        }
        // commercialNo goes in through bindLong as an INTEGER, and both read methods take it back
        // with getLong into a boxed Long.
        if (value.getCommercialNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCommercialNo());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserType());
        }
        if (value.getEnterEmployee() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEnterEmployee());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStatus());
        }
        if (value.getCheckStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCheckStatus());
        }
        if (value.getDeviceID() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDeviceID());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAmount());
        }
        if (value.getAmountStatus() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAmountStatus());
        }
        if (value.getActivitionStatus() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getActivitionStatus());
        }
        if (value.getActivitionCode() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getActivitionCode());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLanguage());
        }
        // The getter is getNotify while the column is isNotify; position 35 in the column list is
        // what ties them together, and the read methods pair setNotify with isNotify the same way.
        if (value.getNotify() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getNotify());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDeviceType());
        }
        if (value.getLinkAndroid() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLinkAndroid());
        }
        if (value.getLinkApple() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLinkApple());
        }
        if (value.getGoogleKey() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getGoogleKey());
        }
        // hasSubscribe uses the same three-state encoding as checkInfo: null binds NULL, true
        // binds 1, false binds 0.
        final Integer _tmp_2;
        if (value.getHasSubscribe() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasSubscribe() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_2);
        }
        // enterInfo is encoded the same way, so a stored NULL reads back as null and not as false.
        final Integer _tmp_3;
        if (value.getEnterInfo() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getEnterInfo() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_3);
        }
        if (value.getTutorAvailability() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTutorAvailability());
        }
      }
    };
    // Matches rows on userId alone; when getUserId is null the bound NULL makes `userId = ?` true
    // for no row, so nothing is deleted and nothing throws.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no placeholders, so the shared statement can be executed again without binding; each
        // run removes every row in user.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  /**
   * Inserts all given users in one transaction: setTransactionSuccessful is reached only if every
   * insert succeeded, and endTransaction in finally commits or rolls back. An empty array opens
   * and commits a transaction that writes nothing.
   */
  @Override
  public void insertAll(User... users) {
    // Runs before beginTransaction so that a call from inside a suspending transaction fails
    // before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose userId equals user.getUserId(); handle reports how many rows it removed,
   * but the count is dropped, so deleting a user that is not stored passes without notice.
   */
  @Override
  public void delete(User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A user with no stored match deletes zero rows, and the empty transaction still commits
      // normally.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table. The shared statement is acquired before the transaction opens and released
   * only after endTransaction, so it stays owned by this call until the transaction is closed.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the one reusable compiled statement; the matching release in finally
    // returns it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The row count that executeUpdateDelete returns is ignored; on an already empty table the
      // statement simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Returns one User, not a list: LIMIT 1 keeps at most one row, and with no ORDER BY SQLite does
   * not promise which stored row that is. An empty table gives null.
   */
  @Override
  public User getAll() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Takes a pooled query object with zero argument slots; it must go back to the pool after the
    // cursor is closed, which the finally block does in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil for no copied cursor and null passes no cancellation signal, so the
    // returned cursor is used as is and must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if a named column is absent from the result instead of handing back -1.
      final int _cursorIndexOfCheckData = CursorUtil.getColumnIndexOrThrow(_cursor, "checkData");
      final int _cursorIndexOfCheckInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInfo");
      final int _cursorIndexOfRingtoneVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneVisibility");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPersonalId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalId");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ar");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "description_en");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLinkProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "linkProvider");
      final int _cursorIndexOfCommercialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialNo");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfEnterEmployee = CursorUtil.getColumnIndexOrThrow(_cursor, "enterEmployee");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCheckStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkStatus");
      final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfAmountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "amountStatus");
      final int _cursorIndexOfActivitionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activitionStatus");
      final int _cursorIndexOfActivitionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activitionCode");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotify");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfLinkAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAndroid");
      final int _cursorIndexOfLinkApple = CursorUtil.getColumnIndexOrThrow(_cursor, "linkApple");
      final int _cursorIndexOfGoogleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "googleKey");
      final int _cursorIndexOfHasSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSubscribe");
      final int _cursorIndexOfEnterInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "enterInfo");
      final int _cursorIndexOfTutorAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorAvailability");
      final User _result;
      // moveToFirst returns false when the query found no row, which leads to the null result
      // below.
      if (_cursor.moveToFirst()) {
        _result = new User();
        _result.setCheckData(_cursor.getString(_cursorIndexOfCheckData));
        final Integer _tmp;
        // isNull is checked first because getInt on a NULL would give 0 and turn an unknown value
        // into false; a stored NULL yields null, 0 yields false and any other integer, such as 5,
        // yields true.
        if (_cursor.isNull(_cursorIndexOfCheckInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCheckInfo);
        }
        _result.setCheckInfo(_tmp == null ? null : _tmp != 0);
        final boolean _tmp_1;
        // No isNull check for this primitive field: a NULL in ringtoneVisibility would read as 0
        // and become false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfRingtoneVisibility) != 0;
        _result.setRingtoneVisibility(_tmp_1);
        // getString already returns null for a NULL column, so the string fields are copied
        // without an isNull check.
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setImage(_cursor.getString(_cursorIndexOfImage));
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setMiddleName(_cursor.getString(_cursorIndexOfMiddleName));
        _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
        _result.setPersonalId(_cursor.getString(_cursorIndexOfPersonalId));
        _result.setPhoneNo(_cursor.getString(_cursorIndexOfPhoneNo));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setReferralCode(_cursor.getString(_cursorIndexOfReferralCode));
        _result.setCityName(_cursor.getString(_cursorIndexOfCityName));
        _result.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
        final Double _tmp_2;
        // A boxed Double keeps a stored NULL apart from 0.0, which getDouble alone would return
        // for the same row.
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmp_2);
        final Double _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmp_3);
        _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setDescriptionAr(_cursor.getString(_cursorIndexOfDescriptionAr));
        _result.setDescriptionEn(_cursor.getString(_cursorIndexOfDescriptionEn));
        _result.setDistance(_cursor.getString(_cursorIndexOfDistance));
        _result.setLinkProvider(_cursor.getString(_cursorIndexOfLinkProvider));
        final Long _tmp_4;
        // The same isNull guard keeps a missing commercialNo as null rather than 0L.
        if (_cursor.isNull(_cursorIndexOfCommercialNo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCommercialNo);
        }
        _result.setCommercialNo(_tmp_4);
        _result.setUserType(_cursor.getString(_cursorIndexOfUserType));
        _result.setEnterEmployee(_cursor.getString(_cursorIndexOfEnterEmployee));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setCheckStatus(_cursor.getString(_cursorIndexOfCheckStatus));
        _result.setDeviceID(_cursor.getString(_cursorIndexOfDeviceID));
        _result.setAmount(_cursor.getString(_cursorIndexOfAmount));
        _result.setAmountStatus(_cursor.getString(_cursorIndexOfAmountStatus));
        _result.setActivitionStatus(_cursor.getString(_cursorIndexOfActivitionStatus));
        _result.setActivitionCode(_cursor.getString(_cursorIndexOfActivitionCode));
        _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        // Reads the isNotify column into setNotify, the pair that bind position 35 wrote.
        _result.setNotify(_cursor.getString(_cursorIndexOfIsNotify));
        _result.setDeviceType(_cursor.getString(_cursorIndexOfDeviceType));
        _result.setLinkAndroid(_cursor.getString(_cursorIndexOfLinkAndroid));
        _result.setLinkApple(_cursor.getString(_cursorIndexOfLinkApple));
        _result.setGoogleKey(_cursor.getString(_cursorIndexOfGoogleKey));
        final Integer _tmp_5;
        // hasSubscribe and enterInfo are decoded like checkInfo, so NULL, 0 and non-zero map to
        // null, false and true.
        if (_cursor.isNull(_cursorIndexOfHasSubscribe)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasSubscribe);
        }
        _result.setHasSubscribe(_tmp_5 == null ? null : _tmp_5 != 0);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEnterInfo)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfEnterInfo);
        }
        _result.setEnterInfo(_tmp_6 == null ? null : _tmp_6 != 0);
        _result.setTutorAvailability(_cursor.getString(_cursorIndexOfTutorAvailability));
      } else {
        _result = null;
      }
      // The return sits inside try, so the finally block still closes the cursor and releases the
      // pooled statement before the caller receives the User.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, since once released
      // that object may be handed to another call.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one User by userId with LIKE rather than =; SQLite LIKE treats % and _ as wildcards
   * and ignores ASCII case, so 'ab' also matches 'AB' and 'a%' matches any id starting with a.
   * Returns the first matching row, or null when none matches.
   */
  @Override
  public User loadUser(String userId) {
    final String _sql = "SELECT * FROM user WHERE userId LIKE ? LIMIT 1";
    // One argument slot; _argIndex 1 fills the single ? in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and `userId LIKE NULL` is never true, so the query finds no row
    // and the method returns null without an error.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The check comes after binding and before the query runs, so a call from inside a suspending
    // transaction fails before the database is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookup and row mapping as getAll; a column added to User has to be handled
      // here, in getAll and in the insert bind, keeping the same position in each.
      final int _cursorIndexOfCheckData = CursorUtil.getColumnIndexOrThrow(_cursor, "checkData");
      final int _cursorIndexOfCheckInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInfo");
      final int _cursorIndexOfRingtoneVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneVisibility");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPersonalId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalId");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ar");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "description_en");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLinkProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "linkProvider");
      final int _cursorIndexOfCommercialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialNo");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfEnterEmployee = CursorUtil.getColumnIndexOrThrow(_cursor, "enterEmployee");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCheckStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkStatus");
      final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfAmountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "amountStatus");
      final int _cursorIndexOfActivitionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activitionStatus");
      final int _cursorIndexOfActivitionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activitionCode");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIsNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotify");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfLinkAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "linkAndroid");
      final int _cursorIndexOfLinkApple = CursorUtil.getColumnIndexOrThrow(_cursor, "linkApple");
      final int _cursorIndexOfGoogleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "googleKey");
      final int _cursorIndexOfHasSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSubscribe");
      final int _cursorIndexOfEnterInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "enterInfo");
      final int _cursorIndexOfTutorAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorAvailability");
      final User _result;
      // With LIKE several rows may match, but LIMIT 1 and moveToFirst mean only one of them is
      // mapped.
      if (_cursor.moveToFirst()) {
        _result = new User();
        _result.setCheckData(_cursor.getString(_cursorIndexOfCheckData));
        final Integer _tmp;
        // Guards getInt against NULL so a missing checkInfo reads back as null instead of false.
        if (_cursor.isNull(_cursorIndexOfCheckInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCheckInfo);
        }
        _result.setCheckInfo(_tmp == null ? null : _tmp != 0);
        final boolean _tmp_1;
        // A NULL stored in ringtoneVisibility reads here as 0, giving false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfRingtoneVisibility) != 0;
        _result.setRingtoneVisibility(_tmp_1);
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setImage(_cursor.getString(_cursorIndexOfImage));
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setMiddleName(_cursor.getString(_cursorIndexOfMiddleName));
        _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
        _result.setPersonalId(_cursor.getString(_cursorIndexOfPersonalId));
        _result.setPhoneNo(_cursor.getString(_cursorIndexOfPhoneNo));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setReferralCode(_cursor.getString(_cursorIndexOfReferralCode));
        _result.setCityName(_cursor.getString(_cursorIndexOfCityName));
        _result.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmp_2);
        final Double _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmp_3);
        _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setDescriptionAr(_cursor.getString(_cursorIndexOfDescriptionAr));
        _result.setDescriptionEn(_cursor.getString(_cursorIndexOfDescriptionEn));
        _result.setDistance(_cursor.getString(_cursorIndexOfDistance));
        _result.setLinkProvider(_cursor.getString(_cursorIndexOfLinkProvider));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCommercialNo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCommercialNo);
        }
        _result.setCommercialNo(_tmp_4);
        _result.setUserType(_cursor.getString(_cursorIndexOfUserType));
        _result.setEnterEmployee(_cursor.getString(_cursorIndexOfEnterEmployee));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setCheckStatus(_cursor.getString(_cursorIndexOfCheckStatus));
        _result.setDeviceID(_cursor.getString(_cursorIndexOfDeviceID));
        _result.setAmount(_cursor.getString(_cursorIndexOfAmount));
        _result.setAmountStatus(_cursor.getString(_cursorIndexOfAmountStatus));
        _result.setActivitionStatus(_cursor.getString(_cursorIndexOfActivitionStatus));
        _result.setActivitionCode(_cursor.getString(_cursorIndexOfActivitionCode));
        _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        // isNotify feeds setNotify here as well, matching the insert's position 35.
        _result.setNotify(_cursor.getString(_cursorIndexOfIsNotify));
        _result.setDeviceType(_cursor.getString(_cursorIndexOfDeviceType));
        _result.setLinkAndroid(_cursor.getString(_cursorIndexOfLinkAndroid));
        _result.setLinkApple(_cursor.getString(_cursorIndexOfLinkApple));
        _result.setGoogleKey(_cursor.getString(_cursorIndexOfGoogleKey));
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasSubscribe)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasSubscribe);
        }
        _result.setHasSubscribe(_tmp_5 == null ? null : _tmp_5 != 0);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEnterInfo)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfEnterInfo);
        }
        _result.setEnterInfo(_tmp_6 == null ? null : _tmp_6 != 0);
        _result.setTutorAvailability(_cursor.getString(_cursorIndexOfTutorAvailability));
      } else {
        _result = null;
      }
      // Returned from inside try, so the finally below runs first and frees the cursor and the
      // pooled query.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, the same order getAll uses.
      _cursor.close();
      _statement.release();
    }
  }
}
