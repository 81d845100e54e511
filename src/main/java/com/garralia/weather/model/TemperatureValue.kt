package com.garralia.weather.model

typealias TemperatureValue = MeasurementValue
