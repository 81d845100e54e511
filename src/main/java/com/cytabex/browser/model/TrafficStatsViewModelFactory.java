/*
 * ViewModelProvider factory that builds TrafficStatsViewModel with the NetworkTrafficDao passed at
 * construction, so the view model gets its DAO through the provider.
 */
package com.cytabex.browser.model;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cytabex.browser.db.NetworkTrafficDao;

import androidx.annotation.NonNull;
import evlenia.StringCipher;

public final class TrafficStatsViewModelFactory implements ViewModelProvider.Factory {
   @NonNull
   private final NetworkTrafficDao dao;

   public TrafficStatsViewModelFactory(@NonNull NetworkTrafficDao dao) {
      this.dao = dao;
   }

   @Override
   @NonNull
   public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // isAssignableFrom also accepts supertypes of TrafficStatsViewModel, such as ViewModel
      // itself; any other class throws IllegalArgumentException.
      if (modelClass.isAssignableFrom(TrafficStatsViewModel.class)) {
         return (T) new TrafficStatsViewModel(this.dao);
      } else {
         throw new IllegalArgumentException(StringCipher.decode(new byte[]{}, new byte[]{}));
      }
   }
}
