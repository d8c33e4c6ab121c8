package ads.viewcontroller

import json.GsonTypeToken

// Captures the ArrayList<String> type.
class StringListTypeToken : GsonTypeToken<ArrayList<String>>()
