package ads.viewcontroller

import com.google.gson.reflect.TypeToken

// Captures the ArrayList<String> type.
class StringListTypeToken : TypeToken<ArrayList<String>>()
