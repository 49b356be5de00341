'use strict';

// Channels of the open playlist: {name, url, licenceType, licenceKey, licenceServer}
var aChannels = [];
var iCurrentChannel = -1;
var bPaused = false;

var KODI_LICENSE_TYPE = '#KODIPROP:inputstream.adaptive.license_type=';
var KODI_LICENSE_KEY = '#KODIPROP:inputstream.adaptive.license_key=';

function debug(sMessage) {
    console.log(sMessage);
}

function parsePlaylist(sText) {
    var aResult = [];
    var sName = null;
    var sLicenceType = '';
    var sLicenceKey = '';
    sText.split(/\r?\n/).forEach(function (sLine) {
        sLine = sLine.trim();
        if (sLine.indexOf('#EXTINF') === 0) {
            sName = sLine.substring(sLine.lastIndexOf(',') + 1).trim();
        } else if (sLine.indexOf(KODI_LICENSE_TYPE) === 0) {
            sLicenceType = sLine.substring(KODI_LICENSE_TYPE.length).trim();
        } else if (sLine.indexOf(KODI_LICENSE_KEY) === 0) {
            sLicenceKey = sLine.substring(KODI_LICENSE_KEY.length).trim();
        } else if (sLine !== '' && sLine.charAt(0) !== '#' && sName !== null) {
            var bIsServer = /^https?:\/\//i.test(sLicenceKey);
            aResult.push({
                name: sName,
                url: sLine,
                licenceType: sLicenceType,
                licenceKey: bIsServer ? '' : sLicenceKey,
                licenceServer: bIsServer ? sLicenceKey : ''
            });
            sName = null;
            sLicenceType = '';
            sLicenceKey = '';
        }
    });
    return aResult;
}

function showChannelList() {
    document.getElementById('channelPanel').classList.remove('hidden');
    var oChannel = document.querySelectorAll('.channel')[Math.max(iCurrentChannel, 0)];
    (oChannel || document.getElementById('openButton')).focus();
}

function setChannels(aNewChannels) {
    aChannels = aNewChannels;
    iCurrentChannel = -1;
    var oList = document.getElementById('channelList');
    oList.innerHTML = '';
    aChannels.forEach(function (oChannel, i) {
        var oButton = document.createElement('button');
        oButton.className = 'channel';
        oButton.textContent = oChannel.name;
        oButton.addEventListener('click', function () {
            playChannel(i);
        });
        oList.appendChild(oButton);
    });
    document.getElementById('message').textContent = aChannels.length === 0 ? 'No channel found in this playlist.' : '';
    showChannelList();
}

function playChannel(i) {
    var oChannel = aChannels[i];
    iCurrentChannel = i;
    bPaused = false;
    m3uConnector.loadVideo(oChannel.url, oChannel.licenceType, oChannel.licenceKey, oChannel.licenceServer);
    document.getElementById('channelPanel').classList.add('hidden');
}

function isPlaying() {
    return document.getElementById('channelPanel').classList.contains('hidden');
}

function doKey(iCode) {
    if (iCode === 1011 && aChannels.length > 0) {
        playChannel((iCurrentChannel + 1) % aChannels.length);
    } else if (iCode === 1012 && aChannels.length > 0) {
        playChannel((iCurrentChannel - 1 + aChannels.length) % aChannels.length);
    } else if (iCode === 1015 && iCurrentChannel >= 0) {
        if (bPaused) {
            m3uConnector.resumeVideo();
        } else {
            m3uConnector.pauseVideo();
        }
        bPaused = !bPaused;
    } else if (iCode === 1005) {
        m3uConnector.showControls();
    }
}

function hideControls() {
    m3uConnector.hideControls();
}

document.getElementById('openButton').addEventListener('click', function () {
    document.getElementById('playlistInput').click();
});

document.getElementById('playlistInput').addEventListener('change', function (oEvent) {
    var oFile = oEvent.target.files[0];
    if (!oFile) {
        return;
    }
    var oReader = new FileReader();
    oReader.onload = function () {
        setChannels(parsePlaylist(oReader.result));
    };
    oReader.readAsText(oFile);
});

// Back in the app arrives as F2: from a playing channel back to the list, from the list out of the app
document.addEventListener('keydown', function (oEvent) {
    if (oEvent.key !== 'F2') {
        return;
    }
    oEvent.preventDefault();
    if (isPlaying()) {
        m3uConnector.stopVideo();
        showChannelList();
    } else {
        m3uConnector.closeApp();
    }
});

window.addEventListener('load', function () {
    showChannelList();
    m3uConnector.loadSuccess();
});
