package com.evberio.heycalendar.feature.timetracking.data
